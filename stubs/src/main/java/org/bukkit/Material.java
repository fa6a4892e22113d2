// The project's stand-in for the Bukkit API: the item types that the plug-in names.
package org.bukkit;

/**
 * Bukkit's Material has many more types.
 */
public enum Material {
	AIR, ARROW, BONE, CAKE, CHEST, COMPASS, DIAMOND_CHESTPLATE, GOLD_BOOTS, GOLD_HELMET, GREEN_RECORD, IRON_BARDING,
	LEATHER, MELON_BLOCK, NAME_TAG, NETHER_STAR, PRISMARINE_SHARD, SKULL_ITEM, TORCH, WATCH
}
