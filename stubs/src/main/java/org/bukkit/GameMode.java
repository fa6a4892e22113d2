// The project's stand-in for the Bukkit API: game modes.
package org.bukkit;

/**
 * Bukkit also has ADVENTURE.
 */
public enum GameMode {
	SURVIVAL, CREATIVE
}
