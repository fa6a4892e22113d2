package clone.mineplex.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * The lobby's blocks stay as they are: nobody breaks or places one.
 */
public class BlockEvents implements Listener {
    /**
     * Every break is cancelled, with no check of player, rank or game mode.
     */
    @EventHandler
    public void onBreak(BlockBreakEvent e){
        e.setCancelled(true);
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent e){
        e.setCancelled(true);
    }
}
