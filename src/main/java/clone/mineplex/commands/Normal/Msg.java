/*
 * Sends a private message to an online player named by the first argument, showing the same bold
 * line to both sides, and records the recipient in playerdata.yml under sender name +
 * "_lastplayersent", which Respond reads to reply.
 */
package clone.mineplex.commands.Normal;

import clone.mineplex.utils.Chat.ChatUtils;
import clone.mineplex.utils.Data.DataFile;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Msg implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		String message = "";
		if(sender instanceof Player)
		{
			Player player = (Player)sender;
			if(args.length >= 2)
			{
				// Joins every argument after the recipient name, each with a trailing space; the
				// check compares references, so only the args[0] element itself is skipped.
				for(String arg:args)
				{
					if(arg != args[0])
					{
						message = message + arg + " ";
					}
				}
				// An unknown or offline name ends the command with a 0-matches notice before
				// anything is stored or sent.
				if(!Bukkit.getOfflinePlayer(args[0]).isOnline())
				{
					ChatUtils.sendPluginMessage(player, "Online Player Search", ChatColor.translateAlternateColorCodes('&', "&e0 &7matches for [&e" + args[0] + "&7]."));
					return false;
				}
				DataFile data = new DataFile("playerdata.yml");
				Player target = Bukkit.getPlayer(args[0]);
				data.config.set(player.getName() + "_lastplayersent", target.getName());
				try {
					data.config.save(data.file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&l" + player.getName() + " > " + target.getName() + " &e&l" + message));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&l" + player.getName() + " > " + target.getName() + " &e&l" + message));
			}else
			{
				ChatUtils.sendPluginMessage(player, "Message", ChatUtils.getFormattedMessage("&cErr... something went wrong?"));
			}
		}
		return false;
		
	}
	

}
