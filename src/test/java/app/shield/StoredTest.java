/*
 * Checks what the plugin keeps across a restart and how its ability cooldown and shield window
 * behave over time. Time passes only through server.tick, at 20 ticks per second.
 */
package app.shield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class StoredTest extends PluginTest {
    @Test
    void kitAndStrengthLastARestart() {
        run(steve, "kit select-kit crossbow Alex");
        run(steve, "kit strength 2 Alex");
        // A new server loading the same plugins folder acts as a restart, and Alex rejoins as a
        // new player object, so anything found must have been read back from saved data.
        server = new Server();
        server.loadPlugin(plugins);
        Player again = server.join("Alex", false);
        List<String> shown = run(again, "kit");
        // The kit command's first line is expected to end with the strength and its second with
        // the kit's display name.
        assertTrue(shown.get(0).endsWith("2"));
        assertTrue(shown.get(1).endsWith("Crossbow"));
    }

    @Test
    void aCooldownBlocksTheAbilityAndTellsTheTimeLeftUntilItEnds() {
        run(steve, "kit select-kit shield Alex");
        run(steve, "kit strength 1 Alex");
        alex.getInventory().setItemInOffHand(new ItemStack(Material.SHIELD));
        // A successful use sends nothing. A use after 30 seconds is refused with one line ending
        // in 30 seconds left, so the cooldown is 60 seconds, and after 60 the ability works again.
        assertTrue(run(alex, "ability").isEmpty());
        server.tick(20 * 30);
        List<String> refused = run(alex, "ability");
        assertEquals(1, refused.size());
        assertTrue(refused.get(0).endsWith(Cooldowns.formatTime(30)));
        server.tick(20 * 30);
        assertTrue(run(alex, "ability").isEmpty());
        assertTrue(Cooldowns.isOnCooldown(alex.getUniqueId(), ""));
    }

    @Test
    void theShieldWindowEndsAfterItsDuration() {
        run(steve, "kit select-kit shield Alex");
        run(steve, "kit strength 1 Alex");
        alex.getInventory().setItemInOffHand(new ItemStack(Material.SHIELD));
        // The ability should block Steve's zombie hit of 4, leaving health at 20. After 160 ticks,
        // eight seconds, the same hit lands and health drops to 16.
        run(alex, "ability");
        Zombie zombie = world.spawn(alex.getLocation(), Zombie.class);
        alex.damage(4, zombie);
        assertEquals(20.0, alex.getHealth());
        server.tick(20 * 8);
        alex.damage(4, zombie);
        assertEquals(16.0, alex.getHealth());
    }
}
