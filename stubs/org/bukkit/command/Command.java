//Stand-in
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
	private final String name;
	private JavaPlugin executor;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Takes a JavaPlugin, not Bukkit's CommandExecutor.
	 */
	public void setExecutor(JavaPlugin executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
