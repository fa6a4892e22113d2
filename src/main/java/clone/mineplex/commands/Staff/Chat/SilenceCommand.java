package clone.mineplex.commands.Staff.Chat;

import clone.mineplex.rank.Ranks;
import clone.mineplex.utils.Chat.ChatUtils;
import clone.mineplex.utils.Chat.SilenceData;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /silence <seconds>, which needs the Admin rank. The state lives in the static sdata so
 * other code can read it.
 */
public class SilenceCommand implements CommandExecutor{
	boolean silenced;
	public static SilenceData sdata = new SilenceData(false, 0);
	@Override
	public boolean onCommand(CommandSender snd, Command cmd, String msg, String[] args) {
		if(snd instanceof Player){
			Player player = (Player)snd;
			if(Ranks.Admin.hasPermissionRank(player)){
				if(args.length >= 1){
					int seconds = 0;
					try{
						// Input that is not a number leaves seconds at 0, so the unsilence task
						// gets no delay.
						seconds = Integer.parseInt(args[0]);
					}
					catch(Exception e){
						
					}
					setData(new SilenceData(true, seconds));
					ChatUtils.sendPluginMessage(player, "Chat", "Silenced chat for " + seconds);
					silenced = true;
					// The delay is seconds * 20 ticks at 20 ticks per second, so 30 s gives 600
					// ticks. Both tasks run asynchronously, off the main thread.
					Bukkit.getScheduler().scheduleAsyncDelayedTask(Bukkit.getPluginManager().getPlugin("MineplexClone"), new Runnable(){
						
						@Override
						public void run() {
							silenced = false;
							setData(new SilenceData(false, 0));
							for(Player target : Bukkit.getOnlinePlayers()){
								ChatUtils.sendPluginMessage(target, "Chat", "Chat is no longer silenced.");
							}
						}
						
					}, seconds * 20);
					// Counts the remaining seconds down once per second while silenced
					Bukkit.getScheduler().scheduleAsyncRepeatingTask(Bukkit.getPluginManager().getPlugin("MineplexClone"), new Runnable(){

						@Override
						public void run() {
							// Starts at once and repeats every 20 ticks. It decrements only while
							// the instance flag is set, so after unsilencing it keeps running
							// without changing the data.
							if(silenced == true){
								setData(new SilenceData(silenced, getData().getSecondsleft() - 1));
							}
						}
						
					}, 0, 20);
				}
				else{
					ChatUtils.sendUsageMessage(player, "/silence <seconds>");
				}
			}
			else{
				ChatUtils.sendPermissionMessage(player, "ADMIN");
			}
		}
		return false;
	}
	/**
	 * Static, so every reader sees the single shared SilenceData.
	 */
	public static SilenceData getData(){
		return sdata;
	}
	public static void setData(SilenceData data){
		sdata = data;
	}
}
