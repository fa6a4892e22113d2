// The project's stand-in for the Bukkit API: an entity (here always a player) takes damage.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event implements Cancellable {
	private final Player entity;

	public EntityDamageEvent(Player entity) {
		this.entity = entity;
	}

	public EntityType getEntityType() {
		return entity.getType();
	}
}
