// Stands in for the Paper server API: potion effect types.
package org.bukkit.potion;

public enum PotionEffectType {
    RESISTANCE, MINING_FATIGUE, GLOWING, SLOWNESS
}
