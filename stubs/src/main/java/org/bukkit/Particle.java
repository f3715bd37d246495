// Stands in for the Paper server API: particles.
package org.bukkit;

public enum Particle {
    CRIT, BUBBLE, DUST, END_ROD, SOUL_FIRE_FLAME, SWEEP_ATTACK;

    public record DustOptions(Color color, float size) {
    }
}
