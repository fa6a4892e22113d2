/*
 * Lets players with Admin permission rank send an announcement to every online player, both as a
 * chat message and as a title.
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

public class AnnounceCommand implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender snd, Command cmd, String label, String[] args) {
		if(snd instanceof Player){
			Player player = (Player)snd;
			if(Ranks.Admin.hasPermissionRank(player)){
				if(args.length >= 1){
					String message = "";
					// Each argument gets a trailing space, so the arguments "server" and "restart"
					// become "server restart ".
					for(String arg : args){
						message = message + arg + " ";
					}
					for(Player target : Bukkit.getOnlinePlayers()){
						// The chat copy is prefixed with the &b colour code; the title gets the
						// bare message under a yellow heading.
						ChatUtils.sendPluginMessage(target, "Announcement", "&b" + message);
						target.sendTitle(ChatColor.YELLOW + "Announcement", message);
					}
				}
				else{
					ChatUtils.sendUsageMessage(player, "/announce <announcement>");
				}
			}
			else{
				ChatUtils.sendPermissionMessage(player, "ADMIN");
			}
		}
		return false;
	}
}
