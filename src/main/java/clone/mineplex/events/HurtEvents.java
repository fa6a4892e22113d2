/*
 * Cancels every damage event whose victim is a player, so no damage reaches players through this
 * event; other entities are untouched.
 */
package clone.mineplex.events;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class HurtEvents implements Listener {
    @EventHandler
    public void onHurt(EntityDamageEvent e){
        if(e.getEntityType() == EntityType.PLAYER){
            e.setCancelled(true);
        }
    }
}
