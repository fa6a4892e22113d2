/*
 * Turns the flight toggle into a double jump: standing on the ground re-enables flight, and the
 * first flight attempt removes that permission again and launches the player.
 */
package clone.mineplex.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

public class FlyEvents implements Listener {
    @EventHandler
    public void onFly(PlayerToggleFlightEvent e) {
        Player p = e.getPlayer();
        if (e.isFlying()) {
            if (p.getAllowFlight()) {
                p.setAllowFlight(false);
                // getDirection is a unit vector, so the launch speed is 2.5 along the view line.
                p.setVelocity(p.getEyeLocation().getDirection().multiply(2.5));
            }
        }
    }

    @EventHandler
    public void onGround(PlayerMoveEvent e) {
        final Player p = e.getPlayer();
        if (p.isOnGround()) {
            p.setAllowFlight(true);
        }
    }

}
