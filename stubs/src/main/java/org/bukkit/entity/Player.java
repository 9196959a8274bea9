// Stand-in for Bukkit's online player.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.Set;

import org.bukkit.command.CommandSender;

/**
 * A class here, while Bukkit's Player is an interface.
 */
public class Player extends CommandSender {
	private final InetSocketAddress address;

	public Player(String name, InetSocketAddress address, Set<String> permissions) {
		super(name, permissions);
		this.address = address;
	}

	public InetSocketAddress getAddress() {
		return address;
	}
}
