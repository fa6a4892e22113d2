/*
 * Reads and writes per-player integers (Rank, Shards, Gems, Level, OldRank) in playerdata.yml,
 * under a section named after each player. Every method builds its own DataFile, and each setter
 * saves at once, so nothing is held between calls. The Player overloads expect the section to
 * exist already, while the String setters create it.
 */
package clone.mineplex.data;

import clone.mineplex.rank.Ranks;
import clone.mineplex.utils.Data.DataFile;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Playerdata {
	
	public static int getRank(Player p) {
        // getConfigurationSection returns null when the player has no section, so these
        // Player-keyed calls then throw NullPointerException. A missing key inside a section reads
        // as 0.
        return new DataFile("playerdata.yml").config.getConfigurationSection(p.getName()).getInt("Rank");
    }
	
	public static int getShards(Player p) {
        return new DataFile("playerdata.yml").config.getConfigurationSection(p.getName()).getInt("Shards");
    }
	
	public static int getGems(Player p) {
        return new DataFile("playerdata.yml").config.getConfigurationSection(p.getName()).getInt("Gems");
    }
	
	public static void setGems(Player p, int i) {
        DataFile file = new DataFile("playerdata.yml");
        file.config.getConfigurationSection(p.getName()).set("Gems", i);
        try {
            file.config.save(file.file);
        } catch (IOException e) {
            e.printStackTrace();
        }
	}
	
	public static void setShards(Player p, int i) {
        DataFile file = new DataFile("playerdata.yml");
        file.config.getConfigurationSection(p.getName()).set("Shards", i);
        try {
            file.config.save(file.file);
        } catch (IOException e) {
            e.printStackTrace();
        }
	}
	
	/**
	 * Takes a name so offline players can be changed; a name with no section yet gets one, as
	 * UpdateRank does.
	 */
	public static void setGems(String p, int i) {
        DataFile file = new DataFile("playerdata.yml");
        if (!file.config.isConfigurationSection(p)) {
            file.config.createSection(p);
        }
        file.config.getConfigurationSection(p).set("Gems", i);
        try {
            file.config.save(file.file);
        } catch (IOException e) {
            e.printStackTrace();
        }
	}
	
	public static void setShards(String p, int i) {
        DataFile file = new DataFile("playerdata.yml");
        if (!file.config.isConfigurationSection(p)) {
            file.config.createSection(p);
        }
        file.config.getConfigurationSection(p).set("Shards", i);
        try {
            file.config.save(file.file);
        } catch (IOException e) {
            e.printStackTrace();
        }
	}
	
	public static int getLevel(Player p) {
        return new DataFile("playerdata.yml").config.getConfigurationSection(p.getName()).getInt("Level");
    }
	
	public static String getLevelFormatted(Player p) {
		int level = getLevel(p);
		
		// The ranges share their ends, so the first match wins: 10 is gray, 30 blue, 70 dark green
		// and 71 red.
		if(level <= 10) {
			return ChatColor.GRAY + "" + level;
		} else if(level >= 10 && level <= 30) { 
			return ChatColor.BLUE + "" + level;
		} else if(level >= 30 && level <= 70) {
			return ChatColor.DARK_GREEN + "" + level;
		} else if(level >= 70) {
			return ChatColor.RED + "" + level;
		} else {
			return ChatColor.DARK_RED + "" + ChatColor.MAGIC + "zzz" + ChatColor.RED + "Master" + ChatColor.DARK_RED + ChatColor.MAGIC + "zzz" + ChatColor.RED;
		}
	}
	
	@SuppressWarnings("deprecation")
	public static String getRankString(Player p) {
		// Ranks are checked in declaration order and the first one the player is in decides. A tag
		// such as ADMIN comes back as Admin, and null means no rank matched.
		for (Ranks r: Ranks.values()) {
			if (r.inRank(p)) {
				String tags = r.getTag();
				return tags.substring(0, 1).toUpperCase() + tags.substring(1).toLowerCase();
			}
		}
		return null;
	}
	@SuppressWarnings("deprecation")
	public static String getOldRank(Player p) {
		DataFile file = new DataFile("playerdata.yml");
		for (Ranks r: Ranks.values()) {
			// A missing OldRank reads as 0, so it matches a rank with ID 0 if there is one.
			if (file.config.getConfigurationSection(p.getName()).getInt("OldRank") == r.getID()) {
				String tags = r.getTag();
				return tags.substring(0, 1).toUpperCase()+tags.substring(1).toLowerCase();
			}
		}
		return null;
	}
}
