/*
 * Removes one item display when it runs, so scheduling it with a delay ends the display at that
 * time.
 */
package app.shield;

import org.bukkit.entity.ItemDisplay;
import org.bukkit.scheduler.BukkitRunnable;

class DisplayRemovalTask extends BukkitRunnable {
    private final ItemDisplay display;

    DisplayRemovalTask(ShieldAbility ability, ItemDisplay display) {
        this.display = display;
    }

    @Override
    public void run() {
        display.remove();
    }
}
