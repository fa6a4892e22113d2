/*
 * Treats loaded worlds as servers: with no argument it reports the player's world name, otherwise
 * it teleports the player to the named world's spawn, gives a fresh MenuScoreboard and adjusts
 * visibility so players see only others in the same world.
 */
package clone.mineplex.commands.Normal;

import clone.mineplex.Scoreboard.MenuScoreboard;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ServerCommand implements CommandExecutor
{

	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			Player player = (Player)sender;
			if(args.length <= 0)
			{
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Portal> &7You are currently on server: &6" + player.getWorld().getName()));
			}else
			{
				// Bukkit.getWorld returns null for an unknown name, and the world list never holds
				// null, so unknown names take the does-not-exist branch.
				if(Bukkit.getWorlds().contains(Bukkit.getWorld(args[0])))
				{
					// The comparison ignores case, so naming the current world as "LOBBY" or
					// "lobby" only reports that the player is already there.
					if(!player.getWorld().getName().equalsIgnoreCase(args[0]))
					{
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Portal> &7You have been sent from &6" + player.getWorld().getName() + "&7 to &6" + args[0]));
						player.teleport(new Location(Bukkit.getWorld(args[0]),Bukkit.getWorld(args[0]).getSpawnLocation().getX(),Bukkit.getWorld(args[0]).getSpawnLocation().getY(),Bukkit.getWorld(args[0]).getSpawnLocation().getZ()));
						// Replacing the board makes the previous board's scroll task cancel itself
						// on its next run.
						player.setScoreboard(new MenuScoreboard().createMenu(player));
						for(Player p : Bukkit.getOnlinePlayers())
						{
							if(!p.getWorld().equals(player.getWorld()))
							{
								player.hidePlayer(p);
							}else
							{
								player.showPlayer(p);
							}
							if(!player.getWorld().equals(p.getWorld()))
							{
								p.hidePlayer(player);
							}else {
								p.showPlayer(player);
							}
						}
					}else
					{
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Portal>&7 You are already on&6 " + player.getWorld().getName() +"&7!"));
					}
				}else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Portal> &7Server&6 " + args[0] +" &7does not exist!"));
				}
			}
		}
		return false;
		
	}
	
	
	

}
