package clone.mineplex.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * The hotbar items and the menu's icons stay in place: inventory clicks are cancelled.
 */
public class InventoryEvents implements Listener {
    /**
     * Every click is cancelled, whichever inventory, slot or player.
     */
    @EventHandler
    public void onClick(InventoryClickEvent e){
        e.setCancelled(true);
    }
}
