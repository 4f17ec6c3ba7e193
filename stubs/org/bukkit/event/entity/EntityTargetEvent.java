//Stand-in
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityTargetEvent extends Event {
	public EntityTargetEvent(Entity target) {
		// The target becomes the event's entity, while Bukkit keeps the targeting entity
		// separately.
		super(target);
	}

	public Entity getTarget() {
		return entity;
	}
}
