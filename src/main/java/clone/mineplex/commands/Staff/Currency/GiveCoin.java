package clone.mineplex.commands.Staff.Currency;

import clone.mineplex.data.Playerdata;
import clone.mineplex.rank.Ranks;
import clone.mineplex.utils.Chat.ChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;

public class GiveCoin implements CommandExecutor {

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
				int shards;
				try {
					shards = Integer.parseInt(args[1]);
				} catch (NumberFormatException e) {
					ChatUtils.sendUsageMessage(player, "/coin <player> <coins>");
					return false;
				}
				if (Bukkit.getOfflinePlayer(args[0]).isOnline()) {
					// The sidebar entry's text is the balance itself, so the old line must be
					// removed by its old value before the balance changes, or a stale line stays.
					Bukkit.getPlayer(args[0]).getScoreboard().resetScores(Playerdata.getShards(Bukkit.getPlayer(args[0]))+"");
				}
				// Sets the balance to the given number rather than adding to it.
				Playerdata.setShards(Bukkit.getOfflinePlayer(args[0]).getName(), shards);
				if (Bukkit.getOfflinePlayer(args[0]).isOnline()) {
					// Re-adds the new balance as the sidebar line at score 8, which fixes its
					// position.
					Bukkit.getPlayer(args[0]).getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScore(Playerdata.getShards(Bukkit.getPlayer(args[0]))+"").setScore(8);
				}
			} else {
				ChatUtils.sendUsageMessage(player, "/coin <player> <coins>");
			}
		}

		return false;
	}
}
