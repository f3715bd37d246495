/*
 * Maps each of the six kit names to a chat color prefix, such as sword to aqua and crossbow to
 * dark purple. Matching is exact and case-sensitive, so "Sword" or any other text gets gray.
 */
package app.shield;

import org.bukkit.ChatColor;

public class TextFormatter {
    public static String format(String kit) {
        ChatColor color = switch (kit) {
            case "sword" -> ChatColor.AQUA;
            case "axe" -> ChatColor.RED;
            case "trident" -> ChatColor.DARK_AQUA;
            case "shield" -> ChatColor.GOLD;
            case "bow" -> ChatColor.GREEN;
            case "crossbow" -> ChatColor.DARK_PURPLE;
            default -> ChatColor.GRAY;
        };
        return color.toString();
    }
}
