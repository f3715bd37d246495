/*
 * Reminds an online player in yellow that the ability is still ready. A player with no entry in
 * ShieldAbility.readyPlayers counts as not ready and gets nothing.
 */
package app.shield;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class ParryNoticeTask extends BukkitRunnable {
    private final Player player;

    ParryNoticeTask(Player player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.isOnline() && ShieldAbility.readyPlayers.getOrDefault(player, false)) {
            player.sendMessage(ChatColor.YELLOW + "Your ability is still ready.");
        }
    }
}
