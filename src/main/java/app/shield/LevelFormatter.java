/*
 * Formats a level green when positive, red when negative and gray at zero, so -2 becomes a red
 * "-2".
 */
package app.shield;

import org.bukkit.ChatColor;

public class LevelFormatter {
    public static String format(int level) {
        ChatColor color = level > 0 ? ChatColor.GREEN : level < 0 ? ChatColor.RED : ChatColor.GRAY;
        return color + String.valueOf(level);
    }
}
