/*
 * Handles every chat message itself: while chat is silenced only players passing the Mod rank
 * check get their message through the rank chat formatter, and others are told the seconds left;
 * otherwise everyone's message is formatted, and the original event is always cancelled.
 */
package clone.mineplex.events;

import clone.mineplex.commands.Staff.Chat.SilenceCommand;
import clone.mineplex.rank.Ranks;
import clone.mineplex.rank.Utils.RankUtils;
import clone.mineplex.utils.Chat.ChatUtils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEvents implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event){
        Player p = event.getPlayer();
        if(SilenceCommand.getData().isSilenced()){
            if(Ranks.Mod.hasPermissionRank(p)){
                RankUtils.processRankChat(p, event.getMessage());
            }else{
                ChatUtils.sendPluginMessage(p, "Chat", "Chat is silenced for " + ChatColor.GREEN + SilenceCommand.getData().getSecondsleft() + " Seconds" + ChatColor.GRAY + ".");
            }
        }else{
            RankUtils.processRankChat(p, event.getMessage());
        }
        // Cancelling stops the server's default broadcast from sending a second, unformatted copy
        // of the line.
        event.setCancelled(true);
    }
}
