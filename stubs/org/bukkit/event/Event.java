//Stand-in
package org.bukkit.event;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public abstract class Event {
	protected final Entity entity;
	private boolean cancelled;

	public Event(Entity entity) {
		this.entity = entity;
	}

	public Player getPlayer() {
		return (Player) entity;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Any event can be cancelled here, unlike in Bukkit.
	 */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
