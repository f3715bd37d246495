/*
 * Releases stored damage: it takes the player's total and last attacker out of the ShieldAbility
 * maps and deals that total to the attacker, credited to the player.
 */
package app.shield;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class ParryResetTask extends BukkitRunnable {
    private final ShieldAbility ability;
    private final Player player;

    ParryResetTask(ShieldAbility ability, Player player) {
        this.ability = ability;
        this.player = player;
    }

    @Override
    public void run() {
        Double stored = ability.damageTotals.remove(player);
        LivingEntity target = ability.lastAttackers.remove(player);
        // Both entries are removed before this check, so the next round starts empty even when a
        // zero total or a dead attacker means nothing is dealt.
        if (stored != null && stored > 0 && target != null && !target.isDead()) {
            target.damage(stored, player);
        }
    }
}
