/*
 * Tracks named cooldowns per player as the server tick at which each one ends. All end ticks live
 * in one shared static map: start writes them, and the other methods read them back as seconds.
 */
package app.shield;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;

public class Cooldowns {
    /**
     * The key is the UUID text followed directly by the cooldown name.
     */
    static final Map<String, Long> ENDS = new HashMap<>();

    public static void setCooldown(UUID id, String name, int seconds) {
        start(id, name, seconds);
    }

    public static boolean isOnCooldown(UUID id, String name) {
        return isActive(id, name);
    }

    public static long getRemaining(UUID id, String name) {
        long ticks = ENDS.getOrDefault(id + name, 0L) - Bukkit.getCurrentTick();
        // Remaining ticks are rounded up to seconds, so 21 ticks report 2 and 1 tick reports 1. An
        // unknown key reads as end tick 0 and therefore 0.
        return ticks <= 0 ? 0 : (ticks + 19) / 20;
    }

    public static String formatTime(long seconds) {
        // 90 seconds formats as "1m 30s" and 45 as "45s".
        return seconds >= 60 ? seconds / 60 + "m " + seconds % 60 + "s" : seconds + "s";
    }

    public static void start(UUID id, String name, long seconds) {
        ENDS.put(id + name, Bukkit.getCurrentTick() + seconds * 20);
    }

    public static boolean isActive(UUID id, String name) {
        return getRemaining(id, name) > 0;
    }
}
