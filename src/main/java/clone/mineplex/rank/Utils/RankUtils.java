/*
 * Sends a chat message to every player in the sender's world, prefixed by the sender's stored
 * rank. Receivers who have ignored the sender are skipped. processRankChat handles Default players
 * itself with a plain prefix and then tries each other rank through sendRankChat. sendRankChat
 * rereads playerdata.yml and sends only when the sender's stored Rank equals that rank's id.
 */
package clone.mineplex.rank.Utils;

import clone.mineplex.data.Playerdata;
import clone.mineplex.rank.Ranks;
import clone.mineplex.utils.Chat.ChatUtils;
import clone.mineplex.utils.Data.DataFile;

import org.bukkit.entity.Player;

public class RankUtils {
	public static void processRankChat(Player player, String message) {
		DataFile playerdata = new DataFile("playerdata.yml");
		
		// inRank tests for an equal id, so at most one branch matches and each receiver gets the
		// message once. A stored id outside 0 to 16 sends nothing.
		if(Ranks.Default.inRank(player)) {
			for(Player players : player.getWorld().getPlayers()) {
				// The ignore flag key is receiver name, an underscore, sender name, then
				// "ignored", as Ignore stores it: "Alex_Steveignored" when Alex ignores Steve;
				// a missing key reads as false.
				boolean ignored = playerdata.config.getBoolean(players.getName() + "_" + player.getName() + "ignored");
				
				if(!ignored)
					players.sendMessage(ChatUtils.getFormattedMessage("&70 &e" + player.getName() + " &f" + message));
			}
		}
		// Only one rank can match, so the order of these calls does not change the output.
		sendRankChat(Ranks.Ultra, player, message);
		sendRankChat(Ranks.Hero, player, message);
		sendRankChat(Ranks.Legend, player, message);
		sendRankChat(Ranks.Titan, player, message);
		sendRankChat(Ranks.Eternal, player, message);
		sendRankChat(Ranks.YT, player, message);
		sendRankChat(Ranks.Youtube, player, message);
		sendRankChat(Ranks.Twitch, player, message);
		sendRankChat(Ranks.Trainee, player, message);
		sendRankChat(Ranks.Mod, player, message);
		sendRankChat(Ranks.SRMod, player, message);
		sendRankChat(Ranks.JRDev, player, message);
		sendRankChat(Ranks.Dev, player, message);
		sendRankChat(Ranks.Admin, player, message);
		sendRankChat(Ranks.LT, player, message);
		sendRankChat(Ranks.Owner, player, message);
	}
	
	public static void sendRankChat(Ranks rank, Player player, String message) {
		DataFile playerdata = new DataFile("playerdata.yml");
		
		if(rank.inRank(player)) {
			// Only players in the sender's current world receive the message.
			for(Player players : player.getWorld().getPlayers()) {
				boolean ignored = playerdata.config.getBoolean(players.getName() + "_" + 
			    player.getName() + "ignored");
				
				if(!ignored)
					players.sendMessage(ChatUtils.getFormattedMessage(Playerdata.
							getLevelFormatted(player) + " " + rank.getFormattedTag() + 
							" &e" + player.getName() + " &f" + message));
			}
		}
	}
}
