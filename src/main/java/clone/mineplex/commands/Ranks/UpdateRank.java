/*
 * Changes a player's rank for senders who are op or hold Admin permission rank. One argument sets
 * the sender's own rank, and two or more set the rank of a named player in playerdata.yml. Each
 * rank name is matched without case to a Ranks constant and passed to one of the two setRank
 * methods. For an online player, the old rank line is removed from the sidebar before the change
 * and the new one is added at score 5 after it, and the tab-list name is rebuilt from the rank's
 * formatted tag.
 */
package clone.mineplex.commands.Ranks;

import clone.mineplex.data.Playerdata;
import clone.mineplex.rank.Ranks;
import clone.mineplex.utils.Chat.ChatUtils;
import clone.mineplex.utils.Data.DataFile;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;

public class UpdateRank implements CommandExecutor{
	/**
	 * Assigned to the sender on each call and read by both setRank methods, so they rely on
	 * onCommand having set it first.
	 */
	Player player;
	@Override
	public boolean onCommand(CommandSender snd, Command cmd, String label, String[] args) {
		if(snd instanceof Player){
			player = (Player)snd;
			if(player.isOp() || Ranks.Admin.hasPermissionRank(player)){
				if(args.length == 1){
					// The old rank line must leave the sidebar before setRank runs. After the switch,
					// getRankString is read again to add the new line at score 5.
					player.getScoreboard().resetScores(Playerdata.getRankString(player));
					// A name that matches no case leaves the rank unchanged, yet the sidebar line
					// is still added again afterward from the current rank string.
					switch(args[0].toLowerCase()){
					case "default":
						setRank(Ranks.Default);
						break;
					case "ultra":
						setRank(Ranks.Ultra);
						break;
					case "hero":
						setRank(Ranks.Hero);
						break;
					case "legend":
						setRank(Ranks.Legend);
						break;
					case "titan":
						setRank(Ranks.Titan);
						break;
					case "eternal":
						setRank(Ranks.Eternal);
						break;
					case "mod":
						setRank(Ranks.Mod);
						break;
					case "srmod":
						setRank(Ranks.SRMod);
						break;
					case "trainee":
						setRank(Ranks.Trainee);
						break;
					case "jrdev":
						setRank(Ranks.JRDev);
						break;
					case "dev":
						setRank(Ranks.Dev);
						break;
					case "admin":
						setRank(Ranks.Admin);
						break;
					case "lt":
						setRank(Ranks.LT);
						break;
					case "yt":
						setRank(Ranks.YT);
						break;
					case "youtube":
						setRank(Ranks.Youtube);
						break;
					case "twitch":
						setRank(Ranks.Twitch);
						break;
					case "owner":
						setRank(Ranks.Owner);
						break;
					}
					player.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScore(Playerdata.getRankString(player)).setScore(5);
				}
				// Here args[0] is the target name and args[1] the rank; any further arguments are
				// ignored.
				if(args.length >= 2){
					String rank = args[1].toLowerCase();
					
					// The sidebar is changed only for an online target, since Bukkit.getPlayer
					// returns connected players; an offline target only gets its file entry
					// updated.
					if(Bukkit.getOfflinePlayer(args[0]).isOnline()){
						Player target = Bukkit.getPlayer(args[0]);
						target.getScoreboard().resetScores(Playerdata.getRankString(target));
					}
					switch(rank){
					case "default":
						setRank(Ranks.Default, args[0]);
						break;
					case "ultra":
						setRank(Ranks.Ultra, args[0]);
						break;
					case "hero":
						setRank(Ranks.Hero, args[0]);
						break;
					case "legend":
						setRank(Ranks.Legend, args[0]);
						break;
					case "titan":
						setRank(Ranks.Titan, args[0]);
						break;
					case "eternal":
						setRank(Ranks.Eternal, args[0]);
						break;
					case "mod":
						setRank(Ranks.Mod, args[0]);
						break;
					case "srmod":
						setRank(Ranks.SRMod, args[0]);
						break;
					case "trainee":
						setRank(Ranks.Trainee, args[0]);
						break;
					case "jrdev":
						setRank(Ranks.JRDev, args[0]);
						break;
					case "dev":
						setRank(Ranks.Dev, args[0]);
						break;
					case "admin":
						setRank(Ranks.Admin, args[0]);
						break;
					case "lt":
						setRank(Ranks.LT, args[0]);
						break;
					case "yt":
						setRank(Ranks.YT, args[0]);
						break;
					case "youtube":
						setRank(Ranks.Youtube, args[0]);
						break;
					case "twitch":
						setRank(Ranks.Twitch, args[0]);
						break;
					case "owner":
						setRank(Ranks.Owner, args[0]);
						break;
					}
					if(Bukkit.getOfflinePlayer(args[0]).isOnline()){
						Player target = Bukkit.getPlayer(args[0]);
						target.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScore(Playerdata.getRankString(target)).setScore(5);
					}
				}
				// An empty argument list only prints the usage text and changes nothing.
				if(args.length == 0){
					ChatUtils.sendPluginMessage(player, "Usage", "/updaterank [player] <Default OR Ultra OR Hero OR Legend OR Titan OR Eternal OR Trainee OR Mod OR SrMod OR JrDev OR Dev OR Admin OR LT OR Youtube OR YT OR Twitch OR Owner>");
				}
			}
			else{
				ChatUtils.sendPermissionMessage(player, "Admin");
			}
		}
		return false;
	}
	/**
	 * Applies the rank to the sender through Ranks.addPlayer, reports it, then rebuilds the
	 * sender's tab-list name.
	 */
	public void setRank(Ranks rank){
		rank.addPlayer(player);
		ChatUtils.sendPluginMessage(player, "Ranks", "Set your rank to " + rank.getTag());
		// A rank whose ID is 0 is joined to the name with no space; any other rank puts one space
		// between its formatted tag and the white name.
		if(rank.getID() == 0){
			player.setPlayerListName(rank.getFormattedTag() + ChatColor.WHITE + player.getName());
		}
		else{
			player.setPlayerListName(rank.getFormattedTag() + " " + ChatColor.WHITE + player.getName());
		}
	}
	
	/**
	 * Stores the rank ID in playerdata.yml under a section keyed by the name exactly as typed, so
	 * the key keeps the argument's case.
	 */
	public void setRank(Ranks rank, String target){
		DataFile rankdata = new DataFile("playerdata.yml");
		// A missing section is created and saved first, so the getConfigurationSection calls below
		// find it.
		if(!rankdata.config.isConfigurationSection(target)){
			rankdata.config.createSection(target);
			try {
				rankdata.config.save(rankdata.file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		rankdata.config.getConfigurationSection(target).set("Rank", rank.getID());
		// OldRank receives the same ID as Rank.
		rankdata.config.getConfigurationSection(target).set("OldRank", rank.getID());
		try {
			rankdata.config.save(rankdata.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		ChatUtils.sendPluginMessage(player, "Ranks", "Set " + target + "'s rank to " + rank.getTag());
		// For an online target the tab-list name is rebuilt from the typed name, using the same
		// ID-0 spacing rule as the one-argument setRank.
		if(Bukkit.getOfflinePlayer(target).isOnline()){
			if(rank.getID() == 0){
				Bukkit.getPlayer(target).setPlayerListName(rank.getFormattedTag() + ChatColor.WHITE + target);
			}
			else{
				Bukkit.getPlayer(target).setPlayerListName(rank.getFormattedTag() + " " + ChatColor.WHITE + target);
			}
		}
	}
}
