// The project's stand-in for the Bukkit API: the loaded plug-in and the event handlers it registered.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Object[]> handlers = new ArrayList<Object[]>();

	public Plugin getPlugin(String name) {
		Plugin plugin = Bukkit.getServer().getLoadedPlugin();
		return plugin != null && plugin.getName().equals(name) ? plugin : null;
	}

	/** Takes the listener's public @EventHandler methods that have one event parameter. */
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods count here; Bukkit also takes the class's own non-public
		// @EventHandler methods.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	/** Calls each handler whose parameter fits, in the order registered; one that throws is reported. */
	public void callEvent(Event event) {
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (InvocationTargetException e) {
					Bukkit.getServer().report("Could not pass " + event.getEventName() + " to " + method, e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
