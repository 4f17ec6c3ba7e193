//Stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's event, this holds no clicked entity.
 */
public class PlayerInteractEntityEvent extends Event {
	public PlayerInteractEntityEvent(Player player) {
		super(player);
	}
}
