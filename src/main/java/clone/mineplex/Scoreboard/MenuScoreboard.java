package clone.mineplex.Scoreboard;

import clone.mineplex.data.Playerdata;
import clone.mineplex.plugin.Plugin;
import clone.mineplex.utils.Chat.ChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Builds a per-player sidebar scoreboard; a new board and a new repeating task are created on
 * every call, and the task stops once its board is no longer the player's.
 */
public class MenuScoreboard
{

	private Objective obj;
	private int task;
	
	public Scoreboard createMenu(final Player player)
	{
		// A fresh scoreboard per call, so this board's lines are shown only to the player it is
		// set on.
		Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
		obj = sb.registerNewObjective("player", player.getName() + "_Menu");
		obj.setDisplayName(player.getName());
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		// Scores run from 15 down to 1 so the sidebar lists lines top to bottom in this order.
		obj.getScore(ChatUtils.getFormattedMessage("&b&lServer")).setScore(15);
		obj.getScore(ChatUtils.getFormattedMessage(player.getWorld().getName())).setScore(14);
		// Blank spacer lines use different color codes because each entry text must be unique on
		// the board.
		obj.getScore(ChatUtils.getFormattedMessage("&b")).setScore(13);
		obj.getScore(ChatUtils.getFormattedMessage("&a&lGems")).setScore(12);
		obj.getScore(ChatUtils.getFormattedMessage(Playerdata.getGems(player) + "&f")).setScore(11);
		obj.getScore(ChatUtils.getFormattedMessage("&a")).setScore(10);
		obj.getScore(ChatUtils.getFormattedMessage("&e&lShards")).setScore(9);
		obj.getScore(ChatUtils.getFormattedMessage(Playerdata.getShards(player) + "")).setScore(8);
		obj.getScore(ChatUtils.getFormattedMessage("&4")).setScore(7);
		obj.getScore(ChatUtils.getFormattedMessage("&6&lRank")).setScore(6);
		obj.getScore(ChatUtils.getFormattedMessage(Playerdata.getRankString(player))).setScore(5);
		obj.getScore(ChatUtils.getFormattedMessage("&6")).setScore(4);
		obj.getScore(ChatUtils.getFormattedMessage("&c&lWebsite")).setScore(3);
		obj.getScore(ChatUtils.getFormattedMessage("www.mineplex.com")).setScore(2);
		obj.getScore(ChatUtils.getFormattedMessage("----------------")).setScore(1);
		
		// Scrolls the welcome text through an 18-wide window, stepping by 1 each tick of the task.
		final Scroller scroller = new Scroller("&lWelcome " + player.getName() + ". to the Mineploox Network!", 18, 1, '&');
		// Runs every 5 ticks after a 5-tick delay, until the player leaves or gets a newer board.
		task = Bukkit.getScheduler().scheduleSyncRepeatingTask(Plugin.getPlugin(Plugin.class), new Runnable() {

			@Override
			public void run() {
				// Stops once the player is offline or shown another board, so no task outlives its
				// board.
				if(player.isOnline() && player.getScoreboard() == sb)
				obj.setDisplayName(scroller.next());
				else
				Bukkit.getScheduler().cancelTask(task);
				
			}
			
		}, 5L, 5L);
		
		return sb;
	}
	
	
}
