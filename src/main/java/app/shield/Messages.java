/*
 * Turns ampersand color codes into chat colors, so "&aHi" shows a green "Hi".
 */
package app.shield;

import org.bukkit.ChatColor;

public class Messages {
    public static String format(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
