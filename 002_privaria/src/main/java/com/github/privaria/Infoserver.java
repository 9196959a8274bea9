/*
 * Plugin entry point that, on enable, binds four command names to their executors and publishes
 * itself through a static accessor.
 */
package com.github.privaria;

import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Infoserver extends JavaPlugin implements Listener {
    private static Plugin instance;

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        // getCommand returns null for a name not declared in plugin.yml, so each of these four
        // names must be declared there or enabling fails.
        getCommand("infoserver").setExecutor(new InfoserverExecutor());
        getCommand("infoserverversion").setExecutor(new InfoserverversionExecutor());
        getCommand("infojavaversion").setExecutor(new Infojava());
        getCommand("infoserveros").setExecutor(new InfoserverosExecutor());
        // Assigned last, so getInstance returns null until all commands are bound.
        instance = this;
    }

    @Override
    public void onDisable() {

    }

    public static Plugin getInstance(){
        return instance;
    }
}
