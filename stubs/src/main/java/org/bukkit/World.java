// The project's stand-in for the Bukkit API: a world, which the plug-in uses as a "server".
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {
	private final String name;
	private final Location spawn;

	public World(String name) {
		this.name = name;
		// The spawn here is always 0, 64, 0, unlike Bukkit, which gives the world's own spawn.
		spawn = new Location(this, 0, 64, 0);
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<Player>();
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.getWorld() == this) {
				players.add(player);
			}
		}
		return players;
	}
}
