/*
 * Spins an item display while it lasts, adding yaw on each run for the given seconds, and removes
 * it at the end or when it is found dead.
 */
package app.shield;

import org.bukkit.entity.ItemDisplay;
import org.bukkit.scheduler.BukkitRunnable;

class DisplayLiftTask extends BukkitRunnable {
    private static final float DEGREES_PER_TICK = 9f;
    private final int durationTicks;
    private final ItemDisplay display;
    private int ticks;

    DisplayLiftTask(ShieldAbility ability, int duration, ItemDisplay display) {
        this.durationTicks = duration * 20;
        this.display = display;
    }

    @Override
    public void run() {
        if (ticks >= durationTicks || display.isDead()) {
            display.remove();
            cancel();
            return;
        }
        ticks++;
        // Pitch is reset to 0 on each run. At 9 degrees a run, 40 runs make a full turn.
        display.setRotation(display.getLocation().getYaw() + DEGREES_PER_TICK, 0);
    }
}
