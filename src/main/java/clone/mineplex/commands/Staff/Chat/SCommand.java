/*
 * Broadcasts a bold message, prefixed with the sender's formatted rank tag and name, to the
 * players in the sender's current world; Mod permission rank is required.
 */
package clone.mineplex.commands.Staff.Chat;

import clone.mineplex.rank.Ranks;
import clone.mineplex.utils.Chat.ChatUtils;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SCommand implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender snd, Command cmd, String label, String[] args) {
		if(snd instanceof Player){
			Player player = (Player)snd;
			String message = "";
			if(Ranks.Mod.hasPermissionRank(player)){
				// With no arguments nothing is sent and no usage message is shown.
				if(args.length >= 1){
					for(String arg : args){
						message = message + arg + " ";
					}
					// One broadcast line goes out for each rank the sender is in.
					for(Ranks rank : Ranks.values()){
						if(rank.inRank(player)){
							// Only players in the sender's world receive it, not the whole server.
							for(Player target : player.getWorld().getPlayers()){
								target.sendMessage(rank.getFormattedTag() + " " + ChatColor.WHITE + "" + ChatColor.BOLD + player.getName() + ChatColor.AQUA + " " + ChatColor.BOLD + message);
							}
						}
					}
				}
			}
			else{
				ChatUtils.sendPermissionMessage(player, "MOD");
			}
		}
		return false;
	}
}
