/*
 * Gives each test class a fresh test server with the plugin loaded from a temporary plugins
 * folder, plus Steve (operator) and Alex online. The static cooldown map is cleared first, because
 * its state would otherwise carry between tests.
 */
package app.shield;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

abstract class PluginTest {
    /**
     * A new folder per test; StoredTest loads a second server from the same folder to read back
     * saved data.
     */
    @TempDir
    File plugins;
    Server server;
    World world;
    Player steve;
    Player alex;

    @BeforeEach
    void start() {
        Cooldowns.ENDS.clear();
        server = new Server();
        server.loadPlugin(plugins);
        world = server.getWorld();
        steve = server.join("Steve", true);
        alex = server.join("Alex", false);
    }

    /**
     * Clears the sender's messages first, so the result holds only this command's replies, with
     * colour codes stripped. Senders other than a player or the console fail the cast.
     */
    List<String> run(CommandSender sender, String line) {
        List<String> messages = sender instanceof Player player ? player.messages : ((ConsoleCommandSender) sender).messages;
        messages.clear();
        server.dispatchCommand(sender, line);
        return messages.stream().map(ChatColor::stripColor).collect(Collectors.toList());
    }
}
