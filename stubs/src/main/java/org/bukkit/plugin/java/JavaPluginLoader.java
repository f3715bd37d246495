// Stands in for the Paper server API: loads a plugin as a server does: reads plugin.yml, creates the main class
// with its data folder and commands, and calls onEnable().
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader {
    private JavaPluginLoader() {
    }

    @SuppressWarnings("unchecked")
    public static JavaPlugin enable(Server server, File pluginsFolder) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JavaPlugin plugin;
        try {
            plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the main class of plugin.yml", e);
        }
        plugin.server = server;
        plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
        plugin.commands = new LinkedHashMap<>();
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        commands.forEach((name, settings) -> {
            PluginCommand command = new PluginCommand(name, settings == null ? null : (String) settings.get("usage"));
            plugin.commands.put(name, command);
            server.registerCommand(command);
        });
        // Only onEnable() runs here, and the plugin is built by plain reflection; Bukkit calls
        // onLoad() first and creates the main class through its own plugin class loader.
        plugin.onEnable();
        return plugin;
    }
}
