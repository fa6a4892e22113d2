// The project's stand-in for the Bukkit API: an event; those that implement Cancellable can be cancelled.
package org.bukkit.event;

/**
 * Every event here has a cancelled flag; in Bukkit only Cancellable events have one.
 */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public String getEventName() {
		return getClass().getSimpleName();
	}
}
