/*
 * Replies to the last player the sender reached through Msg, read from the sender's
 * "_lastplayersent" entry in playerdata.yml; unlike Msg, all arguments form the message and
 * nothing is written back to the file.
 */
package clone.mineplex.commands.Normal;

import clone.mineplex.utils.Chat.ChatUtils;
import clone.mineplex.utils.Data.DataFile;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Respond implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		String message = "";
		if(sender instanceof Player)
		{
			Player player = (Player)sender;
			if(args.length >= 1)
			{
				for(String arg:args)
				{
					message = message + arg + " ";
				}
				DataFile data = new DataFile("playerdata.yml");
				// No entry means no recipient was ever stored for this sender, so there is no one
				// to answer.
				if(!data.config.contains(player.getName() + "_lastplayersent"))
				{
					ChatUtils.sendPluginMessage(player, "Message", ChatColor.translateAlternateColorCodes('&', "You have not messaged anyone recently."));
					return false;
				}
				// The stored name is looked up again on each reply; if that player has since left,
				// the same 0-matches notice as Msg is shown and the entry is kept.
				if(!Bukkit.getOfflinePlayer(data.config.getString(player.getName() + "_lastplayersent")).isOnline())
				{
					ChatUtils.sendPluginMessage(player, "Online Player Search", ChatColor.translateAlternateColorCodes('&', "&e0 &7matches for [&e" + data.config.getString(player.getName() + "_lastplayersent") + "&7]."));
					return false;
				}
				Player target = Bukkit.getPlayer(data.config.getString(player.getName() + "_lastplayersent"));
				target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&l" + player.getName() + " > " + target.getName() + " &e&l" + message));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&l" + player.getName() + " > " + target.getName() + " &e&l" + message));
			}else
			{
				// With no arguments the sender only gets a generic error line.
				ChatUtils.sendPluginMessage(player, "Message", ChatUtils.getFormattedMessage("&cErr... something went wrong?"));
			}
		}
		return false;
		
	}
	
	

}
