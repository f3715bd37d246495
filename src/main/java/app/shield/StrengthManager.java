/*
 * Saves a player's strength as decimal text under the key PlayerStats.getLevel reads.
 */
package app.shield;

import org.bukkit.entity.Player;

public class StrengthManager {
    public void setStrength(Player player, int strength) {
        Main.getStored().set(player.getUniqueId(), PlayerStats.STRENGTH, String.valueOf(strength));
    }
}
