// The project's stand-in for the Bukkit API: an event that handlers may cancel.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
