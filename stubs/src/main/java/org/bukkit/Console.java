// Stands in for the Paper server API: the host's console. Loads the plugin, puts Steve (operator) and Alex
// online, and runs each line of standard input, "<player|console> <command line>", printing what each is sent.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.bukkit.command.CommandSender;

public final class Console {
    private Console() {
    }

    public static void main(String[] args) throws IOException {
        Server server = new Server();
        server.setEcho(true);
        server.loadPlugin(new File(args.length > 0 ? args[0] : "plugins"));
        server.join("Steve", true);
        server.join("Alex", false);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] parts = line.trim().split(" +", 2);
            if (parts.length < 2) {
                continue;
            }
            CommandSender sender = parts[0].equalsIgnoreCase("console") ? server.getConsoleSender() : server.getPlayer(parts[0]);
            if (sender == null) {
                System.out.println("No such player: " + parts[0]);
                continue;
            }
            System.out.println("> " + line.trim());
            try {
                server.dispatchCommand(sender, parts[1]);
            } catch (RuntimeException e) {
                System.out.println("An internal error occurred: " + e);
            }
            server.tick(1);
        }
    }
}
