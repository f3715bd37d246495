/*
 * Gives a player Resistance at amplifier 1, which is level II, for the given seconds at 20 ticks
 * each.
 */
package app.shield;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class DefenseBuff {
    public void apply(Player player, int seconds) {
        player.addPotionEffect(new PotionEffect(PotionEffectType.RESISTANCE, seconds * 20, 1));
    }
}
