/*
 * Relays a player's help request: the arguments become one message, echoed to the sender and
 * forwarded with a "-> " prefix to every online player passing Ranks.Trainee.hasPermissionRank,
 * once for each rank the sender is in, tagged with that rank's color and tag.
 */
package clone.mineplex.commands.Normal;

import clone.mineplex.rank.Ranks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AssastanceCommand implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			Player player = (Player)sender;
			String message = "";
			// Each argument is followed by a space, so "need help" becomes "need help " with a
			// trailing space.
			for(String arg : args)
			{
				message = message + arg + " ";
			}
			for(Ranks rank : Ranks.values())
			{
				if(rank.inRank(player))
				{
					player.sendMessage(rank.getColor() + rank.getTag() + " " + player.getName() + " " + ChatColor.LIGHT_PURPLE + message);
					for(Player p : Bukkit.getOnlinePlayers())
					{
						if(Ranks.Trainee.hasPermissionRank(p))
						{
							
							p.sendMessage(ChatColor.LIGHT_PURPLE + "-> " + rank.getColor() + rank.getTag() + " " + player.getName() + " " + ChatColor.LIGHT_PURPLE + message);
							
						}
					}
				}
			}
		}
		return false;
		
	}

}
