// Stands in for the Paper server API: a task that the scheduler runs once or every period, until cancelled.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    long nextRun;
    long period;
    private boolean cancelled;

    public void runTaskTimer(Plugin plugin, long delay, long period) {
        this.nextRun = Bukkit.getCurrentTick() + Math.max(1, delay);
        this.period = Math.max(1, period);
        Bukkit.getScheduler().schedule(this);
    }

    public void runTaskLater(Plugin plugin, long delay) {
        this.nextRun = Bukkit.getCurrentTick() + Math.max(1, delay);
        this.period = 0;
        Bukkit.getScheduler().schedule(this);
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
