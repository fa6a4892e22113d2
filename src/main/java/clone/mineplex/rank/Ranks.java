/*
 * Defines the rank ladder. Each rank has a chat colour, a display tag and a numeric id, and that
 * id is the value stored under a player's Rank key in playerdata.yml. inRank and addPlayer reload
 * that file on every call and read or write the player's section. addPlayer saves the file right
 * away. hasPermissionRank compares ids through Playerdata, so a higher id passes a check for a
 * lower rank.
 */
package clone.mineplex.rank;

import clone.mineplex.data.Playerdata;
import clone.mineplex.utils.Data.DataFile;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public enum Ranks {
	Default(ChatColor.WHITE, "No Rank", 0),
	Ultra(ChatColor.AQUA, "ULTRA", 1),
	Hero(ChatColor.LIGHT_PURPLE, "HERO", 2),
	Legend(ChatColor.GREEN, "LEGEND", 3),
	Titan(ChatColor.RED, "TITAN", 4),
	Eternal(ChatColor.DARK_AQUA, "ETERNAL", 5), 
	YT(ChatColor.DARK_PURPLE, "YT", 6), 
	Youtube(ChatColor.RED, "YOUTUBE", 7), 
	Twitch(ChatColor.DARK_PURPLE, "TWITCH", 8), 
	Trainee(ChatColor.GOLD, "TRAINEE", 9), 
	Mod(ChatColor.GOLD, "MOD", 10), 
	SRMod(ChatColor.GOLD, "SR.MOD", 11),
	Admin(ChatColor.DARK_RED, "ADMIN", 12), 
	JRDev(ChatColor.DARK_RED, "JR.DEV", 13), 
	Dev(ChatColor.DARK_RED, "DEV", 14),
	LT(ChatColor.DARK_RED, "LEADER", 15), 
	Owner(ChatColor.DARK_RED, "OWNER", 16);
	
	private ChatColor rankcolor;
	private String ranktag;
	/**
	 * Ids run from 0 to 16 in declaration order, matching ordinal(), and the permission checks
	 * depend on this order.
	 */
	private int rankid;
	
	private Ranks(ChatColor color, String tag, int id) {
		rankcolor = color;
		ranktag = tag;
		rankid = id;
	}
	
	public String getFormattedTag() {
		// Default has id 0 and gets no tag, so chat shows nothing instead of "No Rank".
		if(rankid == 0) {
			return "";
		}
		
		// The leading empty string makes the ChatColor values join as text. For Ultra this gives
		// aqua, then bold, then ULTRA.
		return "" + rankcolor + ChatColor.BOLD + ranktag;
	}
	
	public String getTag() {
		return ranktag;
	}
	
	public boolean inRank(Player player) {
		DataFile rankdata = new DataFile("playerdata.yml");
		
		// The player's section must already exist, which addPlayer ensures. Without it
		// getConfigurationSection returns null and this line throws.
		if(rankdata.config.getConfigurationSection(player.getName()).getInt("Rank")
				== rankid) {
			return true;
		}
		
		return false;
	}
	
	public void addPlayer(Player player) {
		DataFile rankdata = new DataFile("playerdata.yml");
		
		// A missing section is created and saved first. Rank and OldRank are then both set to this
		// id and the file is saved again.
		if(!rankdata.config.isConfigurationSection(player.getName())) {
			rankdata.config.createSection(player.getName());
			try {
				rankdata.config.save(rankdata.file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		rankdata.config.getConfigurationSection(player.getName())
		.set("Rank", rankid);
		rankdata.config.getConfigurationSection(player.getName())
		.set("OldRank", rankid);
		
		try {
			rankdata.config.save(rankdata.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public int getID() {
		return rankid;
	}
	
	public ChatColor getColor() {
		return rankcolor;
	}
	
	public boolean hasPermissionRank(Player player) {
		// For example, a Mod (10) passes the Trainee (9) check but fails the SRMod (11) check.
		if(Playerdata.getRank(player) >= getID()) {
			return true;
		}
		
		return false;
	}
}
