//Stand-in
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's event, this carries no picked-up item.
 */
public class EntityPickupItemEvent extends Event {
	public EntityPickupItemEvent(LivingEntity entity) {
		super(entity);
	}

	public LivingEntity getEntity() {
		return (LivingEntity) entity;
	}
}
