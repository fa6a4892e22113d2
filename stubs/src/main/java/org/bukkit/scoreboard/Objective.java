// The project's stand-in for the Bukkit API: an objective, its title and its entries' scores.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	private final Scoreboard scoreboard;
	private final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();
	private String displayName = "";
	private DisplaySlot displaySlot;

	Objective(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public String getDisplayName() {
		return displayName;
	}

	/** Over 32 characters is refused, as 1.8 does. */
	public void setDisplayName(String name) {
		if (name.length() > 32) {
			throw new IllegalArgumentException("Display name '" + name + "' is longer than the limit of 32 characters");
		}
		displayName = name;
	}

	public DisplaySlot getDisplaySlot() {
		return displaySlot;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		displaySlot = slot;
		if (slot != null) {
			scoreboard.show(this, slot);
		}
	}

	/** Over 16 characters is refused, as 1.8 does. */
	public Score getScore(String entry) {
		if (entry.length() > 16) {
			throw new IllegalArgumentException("Score '" + entry + "' is longer than the limit of 16 characters");
		}
		return new Score(this, entry);
	}

	/** The entries on the board with their scores. */
	public Map<String, Integer> getScores() {
		return scores;
	}
}
