// The project's stand-in for the Bukkit API: a command that plugin.yml declares.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		super(usage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	/** Runs the executor; when it returns false the sender gets the usage line, with the label for <command>. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		// If the executor is unset this throws, unlike Bukkit, where it defaults to the owning
		// plug-in.
		boolean handled = executor.onCommand(sender, this, label, args);
		if (!handled && getUsage() != null) {
			sender.sendMessage(getUsage().replace("<command>", label));
		}
		return handled;
	}
}
