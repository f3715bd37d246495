// Stands in for the Paper server API: an arrow, with its damage.
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends Projectile {
    private double damage = 2.0;
    private boolean inBlock;

    public Arrow(Location location) {
        super(location);
    }

    public double getDamage() {
        return damage;
    }

    public void setDamage(double damage) {
        this.damage = damage;
    }

    public boolean isInBlock() {
        return inBlock;
    }

    public void setInBlock(boolean inBlock) {
        this.inBlock = inBlock;
    }
}
