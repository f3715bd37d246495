// Stands in for the Paper server API: a world that spawns entities and records sounds, particles and lightning.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class World {
    public record Effect(Object kind, Location location) {
    }

    public final List<Effect> sounds = new ArrayList<>();
    public final List<Effect> particles = new ArrayList<>();
    public final List<Location> lightning = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();
    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    public List<Entity> getEntities() {
        entities.removeIf(Entity::isDead);
        return new ArrayList<>(entities);
    }

    public <T extends Entity> T spawn(Location location, Class<T> type) {
        try {
            T entity = type.getConstructor(Location.class).newInstance(location.clone());
            addEntity(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot spawn " + type.getSimpleName(), e);
        }
    }

    public Entity spawnEntity(Location location, EntityType type) {
        return spawn(location, type.getEntityClass());
    }

    public List<LivingEntity> getNearbyLivingEntities(Location center, double radius) {
        List<LivingEntity> found = new ArrayList<>();
        for (Entity entity : getEntities()) {
            Location at = entity.getLocation();
            if (entity instanceof LivingEntity living && Math.abs(at.getX() - center.getX()) <= radius
                    && Math.abs(at.getY() - center.getY()) <= radius && Math.abs(at.getZ() - center.getZ()) <= radius) {
                found.add(living);
            }
        }
        return found;
    }

    /**
     * Only records a copy of the place. Paper returns the bolt entity, which can hurt and set fire
     * to what it hits.
     */
    public void strikeLightning(Location location) {
        lightning.add(location.clone());
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(new Effect(sound, location.clone()));
    }

    /**
     * Only the particle and a copied location are kept; count, offsets and extra are ignored,
     * unlike Paper.
     */
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        particles.add(new Effect(particle, location.clone()));
    }

    public <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, T data) {
        particles.add(new Effect(particle, location.clone()));
    }

    void tickEffects() {
        for (Entity entity : getEntities()) {
            if (entity instanceof LivingEntity living) {
                living.tickEffects();
            }
        }
    }
}
