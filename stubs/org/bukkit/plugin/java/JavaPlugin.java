//Stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.apache.commons.configuration2.YAMLConfiguration;
import org.apache.commons.configuration2.io.FileHandler;
import org.bukkit.Server;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();
	private Server server;
	private File dataFolder;
	private YAMLConfiguration config;

	public static JavaPlugin load(Server server, File pluginsFolder) throws ReflectiveOperationException {
		// Read from the working directory, not from the plugin jar as Bukkit does.
		YAMLConfiguration description = read("plugin.yml");
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.dataFolder = new File(pluginsFolder, description.getString("name"));
		description.getKeys("commands").forEachRemaining(key -> plugin.commands.computeIfAbsent(key.split("\\.")[1], Command::new));
		plugin.onEnable();
		return plugin;
	}

	private static YAMLConfiguration read(String name) {
		YAMLConfiguration config = new YAMLConfiguration();
		try {
			new FileHandler(config).load(name);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return config;
	}

	public abstract void onEnable();

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			try {
				dataFolder.mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		reloadConfig();
	}

	/**
	 * Stays null until saveDefaultConfig or reloadConfig runs, unlike Bukkit, which loads the
	 * config on first call.
	 */
	public YAMLConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		config = read(new File(dataFolder, "config.yml").getPath());
	}
}
