/*
 * Lets players who are not whitelisted log in as guests when the config allows it, then limits
 * what they can do: join notices, blocked chat, blocked entity and block interactions, no damage
 * dealt, no item pickups, and mobs do not target them. Each handler checks isWhitelisted on the
 * acting or targeted player and reads its settings from Main.plugin's config when the event fires,
 * so a config reload takes effect without registering the handlers again. Messages replace %p%
 * with the player's name and turn & color codes into chat colors.
 */
package bw.betterwhitelist;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;

public class Listeners implements Listener {
	
	//Allows players not on whitelist to join (if enabled)
	@EventHandler
	public void allowJoin(PlayerLoginEvent e) {
		Player player = e.getPlayer();
		// Whitelisted players fall through untouched, so whatever login result the server assigned
		// stands.
		if (!player.isWhitelisted()) {
			if (Main.plugin.getConfig().getBoolean("AllowGuest")) {
				// allow() overrides the whitelist rejection so the guest gets in.
				e.allow();
			} else {
				String kickMessage = Main.plugin.getConfig().getString("KickMessage");
				// For example, a KickMessage of "&cSorry %p%" shown to Steve becomes "Sorry Steve"
				// in red.
				e.disallow(PlayerLoginEvent.Result.KICK_WHITELIST, ChatColor.translateAlternateColorCodes('&', kickMessage.replace("%p%", player.getName())));
			}
		}
	}
	
	//Sends players in guest mode a message (if enabled)
	@EventHandler
	public void playerJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		if (!player.isWhitelisted()) {
			if (Main.plugin.getConfig().getBoolean("GuestJoinPublicMessage.Enabled")) {
				// The broadcast reaches every online player, including the guest.
				Main.plugin.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("GuestJoinPublicMessage.Message").replace("%p%", player.getName())));
			}
			if (Main.plugin.getConfig().getBoolean("GuestJoinPrivateMessage.Enabled")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("GuestJoinPrivateMessage.Message").replace("%p%", player.getName())));
			}
		}
	}
	
	//Prevents players in guest mode from talking (if enabled)
	@EventHandler
	public void playerChat(AsyncPlayerChatEvent e) {
		Player player = e.getPlayer();
		if (!player.isWhitelisted()) {
			if (Main.plugin.getConfig().getBoolean("GuestDisableChat.Enabled")) {
				// The guest is told why first; cancelling then stops the chat line from reaching
				// anyone.
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("GuestDisableChat.Message").replace("%p%", player.getName())));
				e.setCancelled(true);
			}
		}
	}
	
	//Prevents player guests from interacting with entities (nametags, sheep colors, etc.)
	@EventHandler
	public void playerInteractEntity(PlayerInteractEntityEvent e) {
		Player player = e.getPlayer();
		// Unlike chat, this block has no config toggle and applies to every guest.
		if (!player.isWhitelisted()) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("GuestInteractMessage").replace("%p%", player.getName())));
			e.setCancelled(true);
		}
	}
	
	//Prevents player guests from damaging any entity, item frames included
	@EventHandler
	public void playerBreakItemFrame(EntityDamageByEntityEvent e) {
		Entity ent = e.getDamager();
		// Only matches when the damager entity is itself a player; a projectile is its own entity,
		// not a Player.
		if (ent instanceof Player) {
			if (!((Player) ent).isWhitelisted()) {
				((Player) ent).sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("GuestInteractMessage").replace("%p%", ((Player) ent).getName())));
			e.setCancelled(true);
			}
		}
	}
	
	//Prevent mobs from targeting guests
	@EventHandler
	public void playerTarget(EntityTargetEvent e) {
		Entity ent = e.getTarget();
		if (ent instanceof Player) {
			// Cancelling the event keeps the mob from taking the guest as its target.
			if (!((Player) ent).isWhitelisted()) {
				e.setCancelled(true);
			}
		}
	}
	
	//Prevent player guests from picking up items
	@EventHandler
	public void playerDropPickup(EntityPickupItemEvent e) {
		LivingEntity ent = e.getEntity();
		if (ent instanceof Player) {
			if (!((Player) ent).isWhitelisted()) {
				e.setCancelled(true);
			}
		}
	}
	
	//Disables all player guest interactions; no message for left clicks in the air
	@EventHandler
	public void playerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		Action click = e.getAction();
		if (!p.isWhitelisted()) {
			// Swings at empty air are cancelled quietly, while block clicks and right clicks still
			// show the message.
			if (click != Action.LEFT_CLICK_AIR) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("GuestInteractMessage").replace("%p%", p.getName())));
			}
			e.setCancelled(true);
		}
	}

}
