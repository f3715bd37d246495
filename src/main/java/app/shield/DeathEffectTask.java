/*
 * Pins an entity to a fixed location for a given number of seconds. On each run it teleports the
 * entity back, zeroes its velocity and emits soul fire particles. When time runs out or the entity
 * dies, it removes the UUID from the listener's deadEntities.
 */
package app.shield;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

class DeathEffectTask extends BukkitRunnable {
    private final CombatListener listener;
    private final int durationTicks;
    private final Entity entity;
    private final UUID entityUuid;
    private final Location effectLoc;
    private final World world;
    private int ticks;

    DeathEffectTask(CombatListener listener, int durationSeconds, Entity entity, UUID entityUuid, Location effectLoc, World world) {
        this.listener = listener;
        this.durationTicks = durationSeconds * 20;
        this.entity = entity;
        this.entityUuid = entityUuid;
        this.effectLoc = effectLoc;
        this.world = world;
    }

    @Override
    public void run() {
        // Early death also clears the UUID, so the entry never outlives the task.
        if (ticks >= durationTicks || entity.isDead()) {
            listener.deadEntities.remove(entityUuid);
            cancel();
            return;
        }
        // The counter grows by 2 per run, so 3 seconds (60 ticks) ends on the 31st run.
        ticks += 2;
        entity.teleport(effectLoc);
        entity.setVelocity(new Vector(0, 0, 0));
        world.spawnParticle(Particle.SOUL_FIRE_FLAME, effectLoc.clone().add(0, 1, 0), 5, 0.3, 0.5, 0.3, 0.01);
    }
}
