/*
 * Draws stacked particle rings around a player, growthRate rings per run, each levelHeight above
 * the last, until totalLevels rings exist or the player goes offline. The rings are drawn with
 * ParticleRingTask.drawRing.
 */
package app.shield;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class AuraPulseTask extends BukkitRunnable {
    private final int growthRate;
    private final int totalLevels;
    private final Player player;
    private final double radius;
    private final double levelHeight;
    private final World world;
    private int level;

    AuraPulseTask(ShieldAbility ability, int growthRate, int totalLevels, Player player, double radius, double levelHeight, World world) {
        this.growthRate = growthRate;
        this.totalLevels = totalLevels;
        this.player = player;
        this.radius = radius;
        this.levelHeight = levelHeight;
        this.world = world;
    }

    @Override
    public void run() {
        for (int i = 0; i < growthRate; i++) {
            // The check sits inside the loop so a run can end part way. With growthRate 3 and
            // totalLevels 25, the ninth run draws ring 24 and cancels on its second pass.
            if (level >= totalLevels || !player.isOnline()) {
                cancel();
                return;
            }
            // The ring is centred on the player's current location, so the stack follows a moving
            // player.
            ParticleRingTask.drawRing(world, player.getLocation().add(0, level * levelHeight, 0), radius, 1);
            level++;
        }
    }
}
