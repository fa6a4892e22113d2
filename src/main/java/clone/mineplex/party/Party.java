/*
 * Keeps a party's members in a list: adding appends without a duplicate check, while removal
 * matches by player name instead of by object.
 */
package clone.mineplex.party;

import java.util.ArrayList;
import java.util.Iterator;

import org.bukkit.entity.Player;

public class Party {
	private ArrayList<Player> playerlist = new ArrayList<Player>();
	
	public void addPlayers(Player player) {
		playerlist.add(player);
	}
	
	public void removePlayers(Player player) {
		// Removing through the iterator keeps the loop valid and drops every entry with the same
		// name.
		Iterator<Player> iterator = playerlist.iterator();
		while(iterator.hasNext()) {
			Player players = iterator.next();
			if(players.getName().equals(player.getName())) {
				iterator.remove();
			}
		}
	}
	
	public ArrayList<Player> getPlayerList() {
		return playerlist;
	}
}
