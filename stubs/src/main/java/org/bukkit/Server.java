// Stand-in for the Bukkit server and the Minecraft server that loads plug-ins and reads console lines.
package org.bukkit;

import java.io.*;
import java.net.InetSocketAddress;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * This stub matches only the exact, case-sensitive name, unlike Bukkit, which also matches a
	 * name prefix ignoring case.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	// Loads the plug-in jars given, then runs the console lines that the README lists.
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		for (String jar : args) {
			JavaPlugin plugin = JavaPlugin.load(new File(jar));
			server.plugins.add(plugin);
			plugin.onEnable();
		}
		CommandSender console = new CommandSender("CONSOLE", null);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] w = line.split(" +");
			if (w[0].equals("join")) {
				int colon = w[2].lastIndexOf(':');
				InetSocketAddress address = new InetSocketAddress(w[2].substring(0, colon), Integer.parseInt(w[2].substring(colon + 1)));
				server.players.put(w[1], new Player(w[1], address, Set.copyOf(Arrays.asList(w).subList(3, w.length))));
			} else if (w[0].startsWith("/")) {
				server.dispatch(console, w, 0);
			} else if (!w[0].isEmpty()) {
				server.dispatch(server.players.get(w[0]), w, 1);
			}
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	// Runs main on a plug-in jar with these console lines, and returns what it printed.
	public static String run(String jar, String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			main(new String[] {jar});
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	private void dispatch(CommandSender sender, String[] w, int at) {
		String label = w[at].substring(1);
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(label);
			if (command != null) {
				command.execute(sender, label, Arrays.copyOfRange(w, at + 1, w.length));
				return;
			}
		}
		sender.sendMessage("Unknown command: /" + label);
	}
}
