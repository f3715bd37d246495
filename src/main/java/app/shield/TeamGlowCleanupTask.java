/*
 * Removes a target from a scoreboard team by name when it runs, so a delayed schedule ends that
 * membership at a set time.
 */
package app.shield;

import org.bukkit.entity.LivingEntity;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Team;

class TeamGlowCleanupTask extends BukkitRunnable {
    private final Team team;
    private final LivingEntity target;

    TeamGlowCleanupTask(CombatListener listener, Team team, LivingEntity target) {
        this.team = team;
        this.target = target;
    }

    @Override
    public void run() {
        team.removeEntry(target.getName());
    }
}
