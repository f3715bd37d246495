// Stands in for the Paper server API: an entity is hurt by another.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {
    private final Entity damager;
    private final Entity entity;
    private final boolean critical;
    private double damage;

    public EntityDamageByEntityEvent(Entity damager, Entity entity, double damage, boolean critical) {
        this.damager = damager;
        this.entity = entity;
        this.damage = damage;
        this.critical = critical;
    }

    public Entity getDamager() {
        return damager;
    }

    public Entity getEntity() {
        return entity;
    }

    public double getDamage() {
        return damage;
    }

    public void setDamage(double damage) {
        this.damage = damage;
    }

    /**
     * This returns the base damage unchanged; Bukkit subtracts armor, resistance and other
     * modifiers.
     */
    public double getFinalDamage() {
        return damage;
    }

    public boolean isCritical() {
        return critical;
    }
}
