/*
 * Wraps Bukkit's colour-code translation with & as the marker. It also builds the standard
 * "Prefix> message" lines, with a blue prefix and grey text, used for plugin, permission and usage
 * notices.
 */
package clone.mineplex.utils.Chat;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ChatUtils {
	public static String getFormattedMessage(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}
	
	public static void sendPluginMessage(Player player, String prefix, String message) {
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9" + prefix + "> &7" + message));
	}
	
	public static void sendPermissionMessage(Player player, String rank) {
		// The ChatColor values here are already section-sign codes, so the & translation in
		// sendPluginMessage leaves them as they are.
		sendPluginMessage(player, "Permissions", ChatColor.GRAY + "This requires Permission Rank [" + 
	    ChatColor.BLUE + rank + ChatColor.GRAY + "].");
	}
	
	public static void sendUsageMessage(Player player, String usage) {
		sendPluginMessage(player, "Usage", usage);
	}
}
