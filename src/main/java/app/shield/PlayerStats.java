/*
 * Reads a player's strength from Stored. When nothing is stored, it falls back to the config value
 * strength.default, or 0 if that is unset; stored text must parse as an integer.
 */
package app.shield;

import org.bukkit.entity.Player;

public class PlayerStats {
    static final String STRENGTH = "strength";

    public static int getLevel(Player player) {
        String strength = Main.getStored().get(player.getUniqueId(), STRENGTH);
        return strength.isEmpty() ? Main.getInstance().getConfig().getInt("strength.default", 0) : Integer.parseInt(strength);
    }
}
