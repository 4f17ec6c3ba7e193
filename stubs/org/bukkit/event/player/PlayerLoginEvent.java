//Stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerLoginEvent extends Event {
	public enum Result { ALLOWED, KICK_WHITELIST }

	public Result result;
	public String kickMessage;

	public PlayerLoginEvent(Player player) {
		super(player);
		result = player.isWhitelisted() ? Result.ALLOWED : Result.KICK_WHITELIST;
	}

	/**
	 * Keeps kickMessage, whereas Bukkit's allow also clears it.
	 */
	public void allow() {
		result = Result.ALLOWED;
	}

	public void disallow(Result result, String message) {
		this.result = result;
		kickMessage = message;
	}
}
