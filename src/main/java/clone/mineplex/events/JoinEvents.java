/*
 * Prepares each joining player: it creates a zeroed record in playerdata.yml when the name is new,
 * attaches a menu scoreboard, sets the tab-list name from the rank checks, replaces the inventory
 * with four named menu items, and hides players in other worlds in both directions. The Cosmetic
 * Menu item given here is the one ClickEvents reacts to, so its name must stay in step with that
 * listener.
 */
package clone.mineplex.events;

import clone.mineplex.Scoreboard.MenuScoreboard;
import clone.mineplex.rank.Ranks;
import clone.mineplex.utils.Data.DataFile;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinEvents implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();

        DataFile playerdata = new DataFile("playerdata.yml");
        // Records are keyed by the player's current name, so a player who changes name gets a new
        // zeroed record rather than the old one.
        if (!playerdata.config.contains(p.getName())) {
            playerdata.config.createSection(p.getName());
            // All four fields start at 0 and are written only when the section is new, so existing
            // players keep their saved values.
            playerdata.config.getConfigurationSection(p.getName()).set("Rank", 0);
            playerdata.config.getConfigurationSection(p.getName()).set("Shards", 0);
            playerdata.config.getConfigurationSection(p.getName()).set("Gems", 0);
            playerdata.config.getConfigurationSection(p.getName()).set("Level", 0);
            // A failed save only prints the stack trace and the join carries on, leaving the new
            // record unwritten to disk.
            try {
                playerdata.config.save(playerdata.file);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        MenuScoreboard scoreboard = new MenuScoreboard();
        p.setScoreboard(scoreboard.createMenu(p));

        // These checks are not exclusive: each match overwrites the list name, so if several
        // inRank calls returned true, the last matching rank in this order, with Owner last, would
        // decide the name.
        if (Ranks.Default.inRank(p)) {
            // Unlike the other ranks, no space is put between the Default tag and the name.
            p.setPlayerListName(Ranks.Default.getFormattedTag() + ChatColor.WHITE + p.getName());
        }
        if (Ranks.Ultra.inRank(p)) {
            p.setPlayerListName(Ranks.Ultra.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.Hero.inRank(p)) {
            p.setPlayerListName(Ranks.Hero.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.Legend.inRank(p)) {
            p.setPlayerListName(Ranks.Legend.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.Titan.inRank(p)) {
            p.setPlayerListName(Ranks.Titan.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.Eternal.inRank(p)) {
            p.setPlayerListName(Ranks.Eternal.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.Trainee.inRank(p)) {
            p.setPlayerListName(Ranks.Trainee.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.Mod.inRank(p)) {
            p.setPlayerListName(Ranks.Mod.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.SRMod.inRank(p)) {
            p.setPlayerListName(Ranks.SRMod.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.Dev.inRank(p)) {
            p.setPlayerListName(Ranks.Dev.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.Admin.inRank(p)) {
            p.setPlayerListName(Ranks.Admin.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.JRDev.inRank(p)) {
            p.setPlayerListName(Ranks.JRDev.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.LT.inRank(p)) {
            p.setPlayerListName(Ranks.LT.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.YT.inRank(p)) {
            p.setPlayerListName(Ranks.YT.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.Youtube.inRank(p)) {
            p.setPlayerListName(Ranks.Youtube.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.Twitch.inRank(p)) {
            p.setPlayerListName(Ranks.Twitch.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }
        if (Ranks.Owner.inRank(p)) {
            p.setPlayerListName(Ranks.Owner.getFormattedTag() + " " + ChatColor.WHITE + p.getName());
        }

        //Clear Inventory
        p.getInventory().clear();

        //Give Items
        ItemStack gm = new ItemStack(Material.COMPASS);
        ItemMeta gmmeta = gm.getItemMeta();
        gmmeta.setDisplayName(ChatColor.GREEN + "Game Menu");
        gm.setItemMeta(gmmeta);

        ItemStack lm = new ItemStack(Material.WATCH);
        ItemMeta lmmeta = lm.getItemMeta();
        lmmeta.setDisplayName(ChatColor.GREEN + "Lobby Menu");
        lm.setItemMeta(lmmeta);

        ItemStack cm = new ItemStack(Material.CHEST);
        ItemMeta cmmeta = cm.getItemMeta();
        // This green name is what ClickEvents compares against, ignoring case, to open the
        // cosmetics menu.
        cmmeta.setDisplayName(ChatColor.GREEN + "Cosmetic Menu");
        cm.setItemMeta(cmmeta);

        ItemStack pm = new ItemStack(Material.NAME_TAG);
        ItemMeta pmmeta = pm.getItemMeta();
        pmmeta.setDisplayName(ChatColor.GREEN + "Parties");
        pm.setItemMeta(pmmeta);

        // The items go into hotbar slots 0, 1, 4 and 5 after the inventory was cleared, so earlier
        // contents never mix with them.
        p.getInventory().setItem(0, gm);
        p.getInventory().setItem(1, lm);
        p.getInventory().setItem(4, cm);
        p.getInventory().setItem(5, pm);

        // Hide Players
        for (Player pl : Bukkit.getOnlinePlayers()) {
            // Only players in a different world are hidden, each from the other; the joining
            // player shares their own world and is skipped, and nobody is shown again here.
            if (!(pl.getWorld().equals(p.getWorld()))) {
                p.hidePlayer(pl);
                pl.hidePlayer(p);
            }
        }
    }
}
