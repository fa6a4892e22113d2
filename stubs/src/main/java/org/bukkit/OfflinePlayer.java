// The project's stand-in for the Bukkit API: a player known by name, who need not be online.
package org.bukkit;

public class OfflinePlayer {
	private final String name;

	public OfflinePlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Fixed false here; in Bukkit it tells whether the player is online.
	 */
	public boolean isOnline() {
		return false;
	}
}
