// Stand-in for Bukkit's chat colours, each printing as its chat code.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), GOLD('6'), RED('c'), GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
