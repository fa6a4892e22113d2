// The project's stand-in for the Bukkit API: what owns an inventory (the plug-in's menu has none).
package org.bukkit.inventory;

public interface InventoryHolder {
}
