package clone.mineplex;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * The shared setup: a stand-in server in a temporary folder, with the worlds "world" and "hub",
 * that has loaded the plug-in from plugin.yml.
 */
public abstract class ServerTestBase {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected Server server;

	@Before
	public void startServer() throws Exception {
		// A new temporary folder for each test, so no test sees another's playerdata.yml.
		server = new Server(folder.getRoot(), "world", "hub");
	}
}
