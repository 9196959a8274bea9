// Stand-in for Bukkit's plug-in manager.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public class PluginManager {
	// This server fires no events.
	public void registerEvents(Listener listener, Plugin plugin) {
	}
}
