// Stands in for the Paper server API: runs the tasks that are due as the server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

public class BukkitScheduler {
    private final List<BukkitRunnable> tasks = new ArrayList<>();

    void schedule(BukkitRunnable task) {
        tasks.add(task);
    }

    public void runDue(long tick) {
        for (BukkitRunnable task : new ArrayList<>(tasks)) {
            if (!task.isCancelled() && task.nextRun <= tick) {
                task.run();
                task.nextRun += task.period;
                if (task.period == 0) {
                    task.cancel();
                }
            }
        }
        tasks.removeIf(BukkitRunnable::isCancelled);
    }

    public List<BukkitRunnable> getPendingTasks() {
        return new ArrayList<>(tasks);
    }
}
