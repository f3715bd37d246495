/*
 * Draws one ring of end rod particles around a player per run. It starts at the top level and
 * steps down by levelHeight until totalLevels rings are drawn or the player leaves. Its static
 * drawRing also serves AuraPulseTask.
 */
package app.shield;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class ParticleRingTask extends BukkitRunnable {
    private final Player player;
    private final World world;
    private final double radius;
    private final double levelHeight;
    private final int totalLevels;
    private final int particleCount;
    private int level;

    ParticleRingTask(ShieldAbility ability, Player player, World world, double radius, double levelHeight, int totalLevels, int particleCount) {
        this.player = player;
        this.world = world;
        this.radius = radius;
        this.levelHeight = levelHeight;
        this.totalLevels = totalLevels;
        this.particleCount = particleCount;
    }

    @Override
    public void run() {
        if (level >= totalLevels || !player.isOnline()) {
            cancel();
            return;
        }
        // Run 0 draws at height (totalLevels - 1) * levelHeight. With 5 levels 0.5 apart, the
        // rings fall from 2.0 to 0.
        drawRing(world, player.getLocation().add(0, (totalLevels - 1 - level) * levelHeight, 0), radius, particleCount);
        level++;
    }

    /**
     * Uses one point per block of circumference, rounded up, so radius 2 gives ceil(12.57) = 13
     * points spaced evenly by angle. A radius of 0 gives no points.
     */
    static void drawRing(World world, Location center, double radius, int particleCount) {
        int points = (int) Math.ceil(radius * 2 * Math.PI);
        for (int i = 0; i < points; i++) {
            double angle = 2 * Math.PI * i / points;
            Location at = center.clone().add(Math.cos(angle) * radius, 0, Math.sin(angle) * radius);
            // Zero offsets and speed keep each particle exactly on the circle.
            world.spawnParticle(Particle.END_ROD, at, particleCount, 0.0, 0.0, 0.0, 0.0);
        }
    }
}
