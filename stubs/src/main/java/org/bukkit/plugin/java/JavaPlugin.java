// Stand-in for Bukkit's Java plug-in base class and its loader.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private String name;
	private File dataFolder;
	private URLClassLoader loader;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	// Loads the main class that the jar's plugin.yml names, in a class loader of its own.
	public static JavaPlugin load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, JavaPlugin.class.getClassLoader());
		Map<String, Object> description = yaml(loader.findResource("plugin.yml").toString());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) description.get("name");
		plugin.dataFolder = new File(jar.getAbsoluteFile().getParentFile(), plugin.name);
		plugin.loader = loader;
		for (String command : ((Map<String, ?>) description.getOrDefault("commands", Map.of())).keySet()) {
			plugin.commands.put(command, new PluginCommand(command, plugin));
		}
		return plugin;
	}

	private static Map<String, Object> yaml(String url) {
		try (InputStream in = new URL(url).openStream()) {
			return new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public File getDataFolder() {
		return dataFolder;
	}

	// Prints each record as "[NAME] message".
	public Logger getLogger() {
		return new Logger(name, null) {
			@Override
			public void log(LogRecord record) {
				System.out.println("[" + name + "] " + record.getMessage());
			}
		};
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			try (InputStream in = loader.findResource("config.yml").openStream()) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/**
	 * Unlike Bukkit, which loads the file once, keeps it until reloadConfig and adds the jar's
	 * config.yml as defaults, this stub rereads the file on every call with no defaults.
	 */
	public FileConfiguration getConfig() {
		File file = new File(dataFolder, "config.yml");
		return new FileConfiguration(file.exists() ? yaml(file.toURI().toString()) : Map.of());
	}
}
