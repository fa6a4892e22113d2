/*
 * Keeps every active party in one static list shared across the plugin. inParty scans each party's
 * member list in turn and returns true at the first one that holds the player.
 */
package clone.mineplex.core;

import clone.mineplex.party.Party;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class Mineplex {
	/**
	 * Created by Plugin.onEnable, before any party call.
	 */
	public static ArrayList<Party> partylist;
	public static void createParty(Party p) {
		partylist.add(p);
	}
	public static void disbandParty(Party p) {
		partylist.remove(p);
	}	
	public static boolean inParty(Player p) {
		for(Party party : partylist) {
			if(party.getPlayerList().contains(p)) {
				return true;
			}
		} return false;
	}
}
