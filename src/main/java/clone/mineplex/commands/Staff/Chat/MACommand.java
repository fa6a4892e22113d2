/*
 * Sends a private staff message from a sender with Trainee permission rank to a named online
 * player. The same formatted line, with the sender's rank tag in its colour, goes to both the
 * target and the sender.
 */
package clone.mineplex.commands.Staff.Chat;

import clone.mineplex.rank.Ranks;
import clone.mineplex.utils.Chat.ChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MACommand implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender snd, Command cmd, String label, String[] args) {
		if(snd instanceof Player){
			Player player = (Player)snd;
			if(Ranks.Trainee.hasPermissionRank(player)){
				// The guard needs a target name and at least one word of message.
				if(args.length < 2){
					ChatUtils.sendUsageMessage(player, "/ma <player> <message>");
					return false;
				}
				// An offline name gets a "0 matches" search reply instead of a message.
				if(Bukkit.getOfflinePlayer(args[0]).isOnline()){
					Player target = Bukkit.getPlayer(args[0]);
					String message = "";
					for(String arg : args){
						// Leaves out args[0], compared by reference, and joins the other arguments
						// with a trailing space each.
						if(arg != args[0]){
							message = message + arg + " ";
						}
					}
					// Each rank the sender is in produces its own line to both players, so
					// belonging to several ranks sends several copies.
					for(Ranks rank : Ranks.values()){
						if(rank.inRank(player)){
							target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d<- " + rank.getColor() + rank.getTag() + " " + player.getName() + "&d " + message));
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d<- " + rank.getColor() + rank.getTag() + " " + player.getName() + "&d " + message));
						}
					}
				}
				else{
					ChatUtils.sendPluginMessage(player, "Online Player Search", ChatColor.translateAlternateColorCodes('&', "&e0 &7matches for [&e" + args[0] + "&7]."));
				}
			}
			else{
				ChatUtils.sendPermissionMessage(player, "TRAINEE");
			}
		}
		return false;
	}
}
