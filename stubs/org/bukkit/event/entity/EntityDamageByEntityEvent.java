//Stand-in
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {
	public EntityDamageByEntityEvent(Entity damager) {
		// The damager becomes the event's only entity, while Bukkit also keeps the damaged entity.
		super(damager);
	}

	public Entity getDamager() {
		return entity;
	}
}
