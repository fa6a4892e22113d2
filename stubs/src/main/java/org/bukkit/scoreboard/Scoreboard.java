// The project's stand-in for the Bukkit API: a board of objectives, one shown in each display slot.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, Objective> objectives = new LinkedHashMap<String, Objective>();

	/**
	 * Any name length is taken here; Bukkit refuses names over 16 characters.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		if (objectives.containsKey(name)) {
			throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
		}
		Objective objective = new Objective(this);
		objectives.put(name, objective);
		return objective;
	}

	public Objective getObjective(DisplaySlot slot) {
		for (Objective objective : objectives.values()) {
			if (objective.getDisplaySlot() == slot) {
				return objective;
			}
		}
		return null;
	}

	/** Takes the entry off every objective of the board. */
	public void resetScores(String entry) {
		for (Objective objective : objectives.values()) {
			objective.getScores().remove(entry);
		}
	}

	void show(Objective shown, DisplaySlot slot) {
		for (Objective objective : objectives.values()) {
			if (objective != shown && objective.getDisplaySlot() == slot) {
				objective.setDisplaySlot(null);
			}
		}
	}
}
