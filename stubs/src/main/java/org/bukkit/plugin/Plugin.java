// Stands in for the Paper server API: a loaded plugin.
package org.bukkit.plugin;

public interface Plugin {
}
