/*
 * Toggles an admin's own game mode between creative and survival and tells them which one they now
 * have; senders that are not players get no reply.
 */
package clone.mineplex.commands.Staff.Gamemodes;

import clone.mineplex.rank.Ranks;
import clone.mineplex.utils.Chat.ChatUtils;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GMCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;

			if (!Ranks.Admin.hasPermissionRank(player)) {
				ChatUtils.sendPermissionMessage(player, "ADMIN");
				return false;
			} else if (player.getGameMode() == GameMode.CREATIVE) {
				player.setGameMode(GameMode.SURVIVAL);
				ChatUtils.sendPluginMessage(player, "Gamemode",
						"Changed your gamemode to Survival");
			} else {
				player.setGameMode(GameMode.CREATIVE);
				ChatUtils.sendPluginMessage(player, "Gamemode",
						"Changed your gamemode to Creative");
			}
		}

		return false;
	}
}
