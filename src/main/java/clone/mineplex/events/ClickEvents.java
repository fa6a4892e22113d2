/*
 * Opens a six-row cosmetics menu when a player right-clicks while holding an item named in green
 * as Cosmetic Menu, the item handed out on join. Each click builds a fresh inventory of fifteen
 * named icons, the top one showing the player's current treasure shard count read from Playerdata.
 * Nothing is stored between clicks, and this listener attaches no handling to the icons
 * themselves.
 */
package clone.mineplex.events;

import clone.mineplex.data.Playerdata;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ClickEvents implements Listener {

    @EventHandler
    public void onRightClick(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // Left clicks and pressure plates fire this event too; only a right click opens the menu.
        if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK)
            return;
        // An empty hand has no display name to compare, so the check stops here before the meta
        // lookup on the next line.
        if (p.getInventory().getItemInHand().getType() == Material.AIR)
            return;
        // The name must match the join item's green-prefixed name, colour code included; only
        // letter case is ignored.
        if ((ChatColor.GREEN + "Cosmetic Menu").equalsIgnoreCase(p.getInventory().getItemInHand().getItemMeta().getDisplayName())) {
            // 9 * 6 gives 54 slots, indices 0 to 53, so slot 53, the highest used below, is the
            // last slot of the bottom row; the null holder means no block or entity owns the view.
            Inventory inv = Bukkit.createInventory(null, 9 * 6, "Inventory");
            ItemStack shards = new ItemStack(Material.PRISMARINE_SHARD);
            ItemMeta shardsm = shards.getItemMeta();
            // The '&' codes are turned into colour codes for aqua bold text, and the shard count
            // is looked up on every click, so reopening the menu shows the current balance.
            shardsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&b&l" + Playerdata.getShards(p) + " Treasure Shards"));
            shards.setItemMeta(shardsm);

            ItemStack particles = new ItemStack(Material.NETHER_STAR);
            ItemMeta particlesm = particles.getItemMeta();
            particlesm.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lParticle Effects"));
            particles.setItemMeta(particlesm);

            ItemStack arrows = new ItemStack(Material.ARROW);
            ItemMeta arrowsm = arrows.getItemMeta();
            arrowsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lArrow Effects"));
            arrows.setItemMeta(arrowsm);

            ItemStack jumps = new ItemStack(Material.GOLD_BOOTS);
            ItemMeta jumpsm = particles.getItemMeta();
            jumpsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lDouble Jump Effects"));
            jumps.setItemMeta(jumpsm);

            ItemStack deathani = new ItemStack(Material.SKULL_ITEM);
            ItemMeta deathanim = deathani.getItemMeta();
            deathanim.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lDeath Animations"));
            deathani.setItemMeta(deathanim);

            ItemStack gadgets = new ItemStack(Material.MELON_BLOCK);
            ItemMeta gadgetsm = gadgets.getItemMeta();
            gadgetsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lGadgets"));
            gadgets.setItemMeta(gadgetsm);

            ItemStack morphs = new ItemStack(Material.LEATHER);
            ItemMeta morphsm = morphs.getItemMeta();
            morphsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lMorphs"));
            morphs.setItemMeta(morphsm);

            ItemStack mounts = new ItemStack(Material.IRON_BARDING);
            ItemMeta mountsm = mounts.getItemMeta();
            mountsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lMounts"));
            mounts.setItemMeta(mountsm);

            ItemStack pets = new ItemStack(Material.BONE);
            ItemMeta petsm = pets.getItemMeta();
            petsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lPets"));
            pets.setItemMeta(petsm);

            ItemStack hats = new ItemStack(Material.GOLD_HELMET);
            ItemMeta hatsm = hats.getItemMeta();
            hatsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lHats"));
            hats.setItemMeta(hatsm);

            ItemStack costumes = new ItemStack(Material.DIAMOND_CHESTPLATE);
            ItemMeta costumesm = costumes.getItemMeta();
            costumesm.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lCostumes"));
            costumes.setItemMeta(costumesm);

            ItemStack records = new ItemStack(Material.GREEN_RECORD);
            ItemMeta recordsm = records.getItemMeta();
            recordsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lRecords"));
            records.setItemMeta(recordsm);

            ItemStack taunts = new ItemStack(Material.NAME_TAG);
            ItemMeta tauntsm = taunts.getItemMeta();
            tauntsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lTaunts"));
            taunts.setItemMeta(tauntsm);

            ItemStack winfx = new ItemStack(Material.CAKE);
            ItemMeta winfxm = winfx.getItemMeta();
            winfxm.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lWin Effects"));
            winfx.setItemMeta(winfxm);

            ItemStack gm = new ItemStack(Material.TORCH);
            ItemMeta gmm = gm.getItemMeta();
            gmm.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lGame Modifiers"));
            gm.setItemMeta(gmm);

            // Slot 4 is the middle of the top row, so the shard counter sits centred above the
            // categories.
            inv.setItem(4, shards);
            // Rows two, four and six hold the icons on every other slot, leaving gaps between them.
            inv.setItem(10, particles);
            inv.setItem(12, arrows);
            inv.setItem(14, jumps);
            inv.setItem(16, deathani);

            // Row four starts at slot 27 (3 × 9) and its five icons take columns 0, 2, 4, 6 and 8,
            // while row two holds four icons in columns 1, 3, 5 and 7, so the rows are staggered.
            inv.setItem(27, gadgets);
            inv.setItem(29, morphs);
            inv.setItem(31, mounts);
            inv.setItem(33, pets);
            inv.setItem(35, hats);

            // Row six, slots 45 to 53, repeats row four's even-column layout.
            inv.setItem(45, costumes);
            inv.setItem(47, records);
            inv.setItem(49, taunts);
            inv.setItem(51, winfx);
            inv.setItem(53, gm);

            // The inventory is built anew for each click and not kept, so a change to icons or
            // slots only needs editing in this method.
            p.openInventory(inv);


        }
    }
}
