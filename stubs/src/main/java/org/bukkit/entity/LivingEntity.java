// Stands in for the Paper server API: an entity with health and potion effects.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
    private double health = 20.0;
    private boolean invisible;
    private Entity leashHolder;

    public LivingEntity(Location location) {
        super(location);
    }

    protected LivingEntity(Location location, java.util.UUID uuid) {
        super(location, uuid);
    }

    public double getHealth() {
        return health;
    }

    /**
     * This fires no event and ignores invulnerability, and at zero health it removes the entity at
     * once instead of running a death.
     */
    public void damage(double amount) {
        health = Math.max(0.0, health - amount);
        if (health == 0.0) {
            remove();
        }
    }

    public void damage(double amount, Entity source) {
        damage(amount, source, false);
    }

    public void damage(double amount, Entity source, boolean critical) {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(source, this, amount, critical);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            damage(event.getFinalDamage());
        }
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    public PotionEffect getPotionEffect(PotionEffectType type) {
        return effects.get(type);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    public void tickEffects() {
        effects.replaceAll((type, effect) -> new PotionEffect(type, effect.getDuration() - 1, effect.getAmplifier()));
        effects.values().removeIf(effect -> effect.getDuration() <= 0);
    }

    public boolean isInvisible() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public Entity getLeashHolder() {
        return leashHolder;
    }

    public boolean setLeashHolder(Entity holder) {
        leashHolder = holder;
        return true;
    }
}
