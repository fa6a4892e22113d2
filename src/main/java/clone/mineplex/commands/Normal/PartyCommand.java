/*
 * Handles the party command without doing anything; it returns false for every sender and argument
 * list.
 */
package clone.mineplex.commands.Normal;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PartyCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		return false;
	}

}
