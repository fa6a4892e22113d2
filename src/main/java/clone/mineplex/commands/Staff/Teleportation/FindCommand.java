/*
 * Lets a moderator ask which world a named player is in, and answers with a zero-match search
 * notice when no player of that name is online.
 */
package clone.mineplex.commands.Staff.Teleportation;

import clone.mineplex.rank.Ranks;
import clone.mineplex.utils.Chat.ChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FindCommand  implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			
			if(!Ranks.Mod.hasPermissionRank(player)) {
				ChatUtils.sendPermissionMessage(player, "MOD");
				return false;
			} else {
				if(args.length < 1) {
					ChatUtils.sendUsageMessage(player, "/locate <player>");
					return false;
				} else {
					// getOfflinePlayer gives an object for any name, even one never seen on the
					// server, so the online test can run before a target is fetched.
					if(!Bukkit.getOfflinePlayer(args[0]).isOnline()) {
						ChatUtils.sendPluginMessage(player, "Online Player Search", ChatColor.translateAlternateColorCodes('&', "&e0 &7matches for [&e" + args[0] + "&7]."));
					} else {
						Player target = Bukkit.getPlayer(args[0]);
						
						// Only the world name is reported, not coordinates.
						ChatUtils.sendPluginMessage(player, "Portal", "&6" + target.getName() + "&7 is at &6" + target.getWorld().getName());
					}
				}
			}
		}
		return false;
	}

}
