// The project's stand-in for the Bukkit API: a player interacts, here by a right click.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * This is not Cancellable, unlike Bukkit's, though setCancelled still comes from Event.
 */
public class PlayerInteractEvent extends PlayerEvent {
	private final Action action;

	public PlayerInteractEvent(Player player, Action action) {
		super(player);
		this.action = action;
	}

	public Action getAction() {
		return action;
	}
}
