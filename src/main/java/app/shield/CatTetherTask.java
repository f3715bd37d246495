/*
 * Keeps a target seated on a cat, remounting it whenever it is not a passenger. The cat is removed
 * after 60 runs, when the target dies, or when the player leaves.
 */
package app.shield;

import org.bukkit.entity.Cat;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class CatTetherTask extends BukkitRunnable {
    private static final int TETHER_TICKS = 60;
    private final Cat cat;
    private final LivingEntity target;
    private final Player player;
    private int ticks;

    CatTetherTask(ShieldAbility ability, Cat cat, LivingEntity target, Player player) {
        this.cat = cat;
        this.target = target;
        this.player = player;
    }

    @Override
    public void run() {
        // The pre-increment counts the current run, so the cat goes on the 60th run.
        if (++ticks >= TETHER_TICKS || target.isDead() || !player.isOnline()) {
            cat.remove();
            cancel();
            return;
        }
        if (!cat.getPassengers().contains(target)) {
            cat.addPassenger(target);
        }
    }
}
