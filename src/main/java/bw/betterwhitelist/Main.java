/*
 * Plugin entry point: on enable it stores itself in the static plugin field, writes the default
 * config if none exists, registers Listeners and routes reloadbw to onCommand.
 */
package bw.betterwhitelist;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {
	
	public static Main plugin;
	
	@Override
	public void onEnable() {
		// Must run before registerEvents, since every handler reads Main.plugin.
		plugin = this;
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new Listeners(), this);
		getCommand("reloadbw").setExecutor(this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("reloadbw")) {
			// The message is read before reloadConfig, so it comes from the old config.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ReloadMessage")));
			reloadConfig();
			return true;
		}
		// Returning false lets Bukkit show the command's usage text.
		return false;
	}

}
