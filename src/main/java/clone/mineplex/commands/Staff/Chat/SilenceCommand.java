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
	// The pending silence's two tasks, cancelled when it ends or a newer silence replaces it.
	int unsilenceTask, countdownTask;
	public static volatile SilenceData sdata = new SilenceData(false, 0);
	@Override
	public boolean onCommand(CommandSender snd, Command cmd, String label, String[] args) {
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
					Bukkit.getScheduler().cancelTask(unsilenceTask);
					Bukkit.getScheduler().cancelTask(countdownTask);
					// The delay is seconds * 20 ticks at 20 ticks per second, so 30 s gives 600
					// ticks. Both tasks run on the main thread, as the player calls in them need.
					unsilenceTask = Bukkit.getScheduler().scheduleSyncDelayedTask(Bukkit.getPluginManager().getPlugin("MineplexClone"), new Runnable(){
						
						@Override
						public void run() {
							silenced = false;
							setData(new SilenceData(false, 0));
							Bukkit.getScheduler().cancelTask(countdownTask);
							for(Player target : Bukkit.getOnlinePlayers()){
								ChatUtils.sendPluginMessage(target, "Chat", "Chat is no longer silenced.");
							}
						}
						
					}, seconds * 20);
					// Counts the remaining seconds down once per second while silenced
					countdownTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Bukkit.getPluginManager().getPlugin("MineplexClone"), new Runnable(){

						@Override
						public void run() {
							// Starts at once and repeats every 20 ticks until the silence ends.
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
