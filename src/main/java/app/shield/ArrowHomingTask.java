/*
 * Steers one arrow toward a living target on each run, aiming one block above the target's
 * location and keeping at least the arrow's current speed. It stops once the target is missing or
 * dead, or the arrow is dead or stuck in a block.
 */
package app.shield;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

class ArrowHomingTask extends BukkitRunnable {
    private final Arrow arrow;
    private final LivingEntity target;

    ArrowHomingTask(CombatListener listener, Arrow arrow, LivingEntity target) {
        this.arrow = arrow;
        this.target = target;
    }

    @Override
    public void run() {
        // Gravity is switched on when homing stops, so from then on the arrow falls normally.
        if (target == null || target.isDead() || arrow.isDead() || arrow.isInBlock()) {
            arrow.setGravity(true);
            cancel();
            return;
        }
        // The floor of 1.0 speeds up a slowed arrow: at a speed of 0.3 it is sent on at 1.0.
        double speed = Math.max(arrow.getVelocity().length(), 1.0);
        Vector toTarget = target.getLocation().add(0, 1, 0).toVector().subtract(arrow.getLocation().toVector());
        arrow.setVelocity(toTarget.normalize().multiply(speed));
    }
}
