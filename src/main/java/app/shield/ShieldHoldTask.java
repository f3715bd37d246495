/*
 * Respawns the shield display on each run while the player is online, holds the class weapon, and
 * still has the cooldown named "". The first failed check cancels the task.
 */
package app.shield;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class ShieldHoldTask extends BukkitRunnable {
    private final ShieldAbility ability;
    private final String playerClass;
    private final Player player;

    ShieldHoldTask(ShieldAbility ability, String playerClass, Player player) {
        this.ability = ability;
        this.playerClass = playerClass;
        this.player = player;
    }

    @Override
    public void run() {
        if (!player.isOnline() || !ShieldAbility.holdsWeapon(player, playerClass) || !Cooldowns.isOnCooldown(player.getUniqueId(), "")) {
            cancel();
            return;
        }
        ability.spawnShieldDisplay(player);
    }
}
