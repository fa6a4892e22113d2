/*
 * Lets an admin send an online player to a named world. The name is checked first against the
 * loaded worlds, then the target is made to run the server command with that name, and the admin
 * gets a confirmation. An unknown world and an offline target each get their own message and
 * change nothing.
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

public class SendCommand  implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			
			if(!Ranks.Admin.hasPermissionRank(player)) {
				ChatUtils.sendPermissionMessage(player, "ADMIN");
				return false;
			} else {
				if(args.length < 2) {
					ChatUtils.sendUsageMessage(player, "/send <player> <server>");
				} else {
					// getWorld gives null for an unknown name, and the world list never contains
					// null, so such names take the does-not-exist branch.
					if(Bukkit.getWorlds().contains(Bukkit.getWorld(args[1]))) {
						if(!Bukkit.getOfflinePlayer(args[0]).isOnline()) {
							ChatUtils.sendPluginMessage(player, "Online Player Search", ChatColor.translateAlternateColorCodes('&', "&e0 &7matches for [&e" + args[0] + "&7]."));
						} else {
							Player target = Bukkit.getPlayer(args[0]);
							
							// The result of the target's command is not checked, so the
							// confirmation is sent whatever it does.
							target.performCommand("server " + args[1]);
							ChatUtils.sendPluginMessage(player, "Portal", "Sent " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + " to " + ChatColor.GOLD + Bukkit.getWorld(args[1]).getName());
						}
					} else {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Portal> &7Server&6 " + args[1] + " &7does not exist!"));
					}
				}
			}
		}
		return false;
	}
}
