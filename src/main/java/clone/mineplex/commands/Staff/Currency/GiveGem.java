/*
 * Lets an admin set a named player's gem balance to an exact number and, if that player is online,
 * swaps the gem line on their sidebar for the new value. The old sidebar line is found by its
 * text, so it must be removed using the balance read before setGems runs; the new line then goes
 * in at score 11.
 */
package clone.mineplex.commands.Staff.Currency;

import clone.mineplex.data.Playerdata;
import clone.mineplex.rank.Ranks;
import clone.mineplex.utils.Chat.ChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;

public class GiveGem implements CommandExecutor {

	public boolean onCommand(final CommandSender sender, Command cmd,
			String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (!Ranks.Admin.hasPermissionRank(player)) {
				ChatUtils.sendPermissionMessage(player, "ADMIN");
				return false;
			} else if (args.length >= 2) {
				// The amount is read before the old line is removed, so a non-numeric amount gets the
				// usage line and leaves the balance and the sidebar as they were.
				int gems;
				try {
					gems = Integer.parseInt(args[1]);
				} catch (NumberFormatException e) {
					ChatUtils.sendUsageMessage(player, "/gem <player> <gems>");
					return false;
				}
				if (Bukkit.getOfflinePlayer(args[0]).isOnline()) {
					// The trailing white colour code keeps this entry's text different from a
					// shard line that shows the same number.
					Bukkit.getPlayer(args[0]).getScoreboard().resetScores(ChatColor.translateAlternateColorCodes('&', Playerdata.getGems(Bukkit.getPlayer(args[0]))+"&f"));
				}
				// Overwrites the gem balance.
				Playerdata.setGems(Bukkit.getOfflinePlayer(args[0]).getName(), gems);
				if (Bukkit.getOfflinePlayer(args[0]).isOnline()) {
					Bukkit.getPlayer(args[0]).getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScore(ChatColor.translateAlternateColorCodes('&', Playerdata.getGems(Bukkit.getPlayer(args[0]))+"&f")).setScore(11);
				}
			} else {
				ChatUtils.sendUsageMessage(player, "/gem <player> <gems>");
			}
		}

		// Returning false makes Bukkit also show the command's registered usage, even after a
		// successful change.
		return false;
	}
}
