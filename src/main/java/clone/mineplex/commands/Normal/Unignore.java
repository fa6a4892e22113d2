/*
 * Clears the ignore flag the sender set on a named player, writing false to the same sender + "_"
 * + target + "ignored" key that Ignore toggles.
 */
package clone.mineplex.commands.Normal;

import clone.mineplex.utils.Chat.ChatUtils;
import clone.mineplex.utils.Data.DataFile;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Unignore implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			if(args.length >= 1)
			{
				Player player = (Player)sender;
				DataFile data = new DataFile("playerdata.yml");
				// Runs without checking the current value, so the confirmation is sent even for a
				// player never ignored.
				data.config.set(player.getName() + "_" + args[0] + "ignored", false);
				try {
					data.config.save(data.file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				ChatUtils.sendPluginMessage(player, "Ignore", ChatColor.translateAlternateColorCodes('&', "No longer ignoring player&a " + args[0] + "!"));
			}
		}
		return false;
		
	}
	

	
}
