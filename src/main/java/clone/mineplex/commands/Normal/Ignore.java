/*
 * Toggles whether the sending player ignores a named player, stored in playerdata.yml under the
 * key sender name + "_" + target + "ignored", the same key Unignore sets back to false.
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

public class Ignore implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			if(args.length >= 1)
			{
				Player player = (Player)sender;
				DataFile data = new DataFile("playerdata.yml");
				// A missing key reads as false, so the first use for a pair starts ignoring; e.g.
				// Alex running it on Sam checks "Alex_Samignored".
				if(!data.config.getBoolean(player.getName() + "_" + args[0] + "ignored"))
				{
					ChatUtils.sendPluginMessage(player, "Ignore", ChatColor.translateAlternateColorCodes('&', "Now ignoring &a" + args[0]));
					data.config.set(player.getName() + "_" + args[0] + "ignored", true);
					// A failed save is only printed; the reply above has already been sent and the
					// flag may not persist.
					try {
						data.config.save(data.file);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}else
				{
					data.config.set(player.getName() + "_" + args[0] + "ignored", false);
					try {
						data.config.save(data.file);
					} catch (IOException e) {
						e.printStackTrace();
					}
					ChatUtils.sendPluginMessage(player, "Ignore", ChatColor.translateAlternateColorCodes('&', "No longer ignoring player&a " + args[0] + "!"));
				}
			}
		}
		return false;
		
	}
	

}
