// The project's stand-in for the Bukkit API: tasks that run as the server's ticks pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<long[]> times = new ArrayList<long[]>();
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private long currentTick;

	/**
	 * A period of 0 runs once here, while Bukkit repeats such a task every tick.
	 */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		if (plugin == null) {
			throw new IllegalArgumentException("Plugin cannot be null");
		}
		times.add(new long[] { currentTick + Math.max(delay, 1), period });
		tasks.add(task);
		return tasks.size();
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	/** An unknown id is let be, as the host does. */
	public void cancelTask(int id) {
		if (id > 0 && id <= times.size()) {
			times.get(id - 1)[0] = -1;
		}
	}

	/** Lets the ticks pass; on each, the tasks due run in the order they were scheduled. */
	public void tick(int ticks) {
		for (int t = 0; t < ticks; t++) {
			currentTick++;
			for (int id = 0; id < tasks.size(); id++) {
				long[] time = times.get(id);
				if (time[0] == currentTick) {
					time[0] = time[1] > 0 ? currentTick + time[1] : -1;
					try {
						tasks.get(id).run();
					} catch (RuntimeException e) {
						Bukkit.getServer().report("Task #" + (id + 1) + " generated an exception", e);
					}
				}
			}
		}
	}
}
