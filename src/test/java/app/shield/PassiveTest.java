/*
 * Tests the kit passives, one per test. Each test picks a kit for Alex through the kit command,
 * which Steve runs as operator, and sets the item in Alex's main hand. It then drives melee hits,
 * arrow hits, bow shots or events through the test server. It checks the health lost, potion
 * effects, recorded lightning, scoreboard teams and pending scheduler tasks. The server, world and
 * both players are rebuilt before each test by PluginTest, so each test starts with no counts,
 * effects or teams.
 */
package app.shield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.papermc.paper.event.player.PlayerShieldDisableEvent;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Zombie;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class PassiveTest extends PluginTest {
    /**
     * Steve joins as operator, so the command runs with rights. The main hand is set separately,
     * so a test can pair a kit with a mismatched item, such as the trident kit with an iron sword.
     */
    private void kit(Player player, String kit, Material weapon) {
        run(steve, "kit select-kit " + kit + " " + player.getName());
        player.getInventory().setItemInMainHand(new ItemStack(weapon));
    }

    /**
     * Players join at (0, 64, 0), so zombie(3) is three blocks from both and zombie(-200) is far
     * from everyone.
     */
    private Zombie zombie(double x) {
        return world.spawn(new Location(world, x, 64, 0), Zombie.class);
    }

    /**
     * Always deals 2 and returns the health actually lost, so the plugin's changes show as the
     * difference: 2.7 with a bonus, 0 when the hit is stopped.
     */
    private double hit(LivingEntity target, Player by, boolean critical) {
        double before = target.getHealth();
        target.damage(2, by, critical);
        return before - target.getHealth();
    }

    /**
     * The arrow is only spawned and given a shooter, never fired through a bow event, so this
     * counts as a ranged hit from that player without using any stored shot.
     */
    private double shoot(LivingEntity target, Player by) {
        Arrow arrow = world.spawn(by.getLocation(), Arrow.class);
        arrow.setShooter(by);
        double before = target.getHealth();
        target.damage(2, arrow);
        return before - target.getHealth();
    }

    /**
     * Unlike shoot, raises EntityShootBowEvent, so bow listeners can change the returned arrow
     * before the test reads its damage, gravity and velocity.
     */
    private Arrow fire(Player by) {
        Arrow arrow = world.spawn(by.getLocation(), Arrow.class);
        arrow.setShooter(by);
        server.getPluginManager().callEvent(new EntityShootBowEvent(by, arrow));
        return arrow;
    }

    /**
     * Returns the same event, so a test can read isCancelled after every listener has run.
     */
    private <E extends Event> E call(E event) {
        server.getPluginManager().callEvent(event);
        return event;
    }

    /**
     * Null when the entry belongs to no team on the main scoreboard.
     */
    private Team team(String entry) {
        return server.getScoreboardManager().getMainScoreboard().getEntryTeam(entry);
    }

    /**
     * Compares directions only, not speed. The wanted direction runs from the arrow to one block
     * above the target's feet, both vectors are normalised, and each axis must match within 1e-9.
     */
    private void assertAimsAt(Arrow arrow, LivingEntity target) {
        Vector want = target.getLocation().add(0, 1, 0).toVector().subtract(arrow.getLocation().toVector()).normalize();
        Vector got = arrow.getVelocity().normalize();
        assertEquals(want.getX(), got.getX(), 1e-9);
        assertEquals(want.getY(), got.getY(), 1e-9);
        assertEquals(want.getZ(), got.getZ(), 1e-9);
    }

    @Test
    void disabledShieldGivesResistance() {
        kit(alex, "shield", Material.SHIELD);
        call(new PlayerShieldDisableEvent(alex));
        PotionEffect resistance = alex.getPotionEffect(PotionEffectType.RESISTANCE);
        // 100 ticks is five seconds at 20 ticks per second, and amplifier 0 is the first level.
        assertEquals(100, resistance.getDuration());
        assertEquals(0, resistance.getAmplifier());
        server.tick(100);
        assertNull(alex.getPotionEffect(PotionEffectType.RESISTANCE));
    }

    @Test
    void swordHitsAfterFiveDealMoreUnlessCritical() {
        kit(alex, "sword", Material.IRON_SWORD);
        Zombie zombie = zombie(3);
        // The first four sword hits deal the plain 2. The fifth is not checked, and the sixth
        // expects 2.7. A critical hit straight after that expects the plain 2 again.
        for (int i = 0; i < 4; i++) {
            assertEquals(2, hit(zombie, alex, false), 1e-9);
        }
        hit(zombie, alex, false);
        assertEquals(2.7, hit(zombie, alex, false), 1e-9);
        assertEquals(2, hit(zombie, alex, true), 1e-9);
    }

    @Test
    void axeCriticalHitsStunTheTarget() {
        kit(alex, "axe", Material.IRON_AXE);
        // The location is taken before any stun, so it is where a stunned Steve should be held.
        Location spot = steve.getLocation();
        // Two critical hits with a plain hit between them must not stun yet, since Steve's next
        // hit still deals 2.
        hit(steve, alex, true);
        hit(steve, alex, false);
        hit(steve, alex, true);
        Zombie zombie = zombie(3);
        assertEquals(2, hit(zombie, steve, false), 1e-9);
        // This critical hit stuns Steve. His melee then deals 0, eating and right-clicks are
        // cancelled, and left-clicks are not.
        hit(steve, alex, true);
        assertEquals(0, hit(zombie, steve, false), 1e-9);
        assertTrue(call(new PlayerItemConsumeEvent(steve)).isCancelled());
        assertTrue(call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR)).isCancelled());
        assertFalse(call(new PlayerInteractEvent(steve, Action.LEFT_CLICK_AIR)).isCancelled());
        // While stunned, a teleport is undone within two ticks, back to the saved location
        // compared at two decimals.
        steve.teleport(new Location(world, 30, 70, 30));
        server.tick(2);
        assertEquals(spot.toString(), steve.getLocation().toString());
        // After 22 ticks in all, the stun has ended with no scheduled task left behind. Full
        // damage, eating, right-clicks and teleports then work again.
        server.tick(20);
        assertTrue(server.getScheduler().getPendingTasks().isEmpty());
        assertEquals(2, hit(zombie, steve, false), 1e-9);
        assertFalse(call(new PlayerItemConsumeEvent(steve)).isCancelled());
        assertFalse(call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR)).isCancelled());
        steve.teleport(new Location(world, 30, 70, 30));
        server.tick(4);
        assertEquals(30, steve.getLocation().getX());
    }

    @Test
    void everyFifthTridentHitStrikesLightning() {
        kit(alex, "trident", Material.TRIDENT);
        Zombie zombie = zombie(3);
        for (int i = 1; i <= 10; i++) {
            hit(zombie, alex, false);
            // Integer division gives 0 strikes for hits 1 to 4, 1 for hits 5 to 9 and 2 at hit 10.
            assertEquals(i / 5, world.lightning.size());
        }
        assertEquals(zombie.getLocation().toString(), world.lightning.get(0).toString());
    }

    @Test
    void tenStoredBowHitsMakeAHomingShot() {
        kit(alex, "bow", Material.BOW);
        // Steve is moved 500 blocks away, so the zombie at x=10 is the only candidate target near
        // Alex.
        steve.teleport(new Location(world, 500, 64, 0));
        Zombie zombie = zombie(10);
        // Twelve hits on fresh far-off zombies store more than the ten needed, yet only one homing
        // shot follows.
        for (int i = 0; i < 12; i++) {
            shoot(zombie(-200), alex);
        }
        // A shot whose projectile is not an Arrow must not spend the stored shot, because the next
        // fire is still homing.
        call(new EntityShootBowEvent(alex, world.spawn(alex.getLocation(), Projectile.class)));
        Arrow arrow = fire(alex);
        // The homing arrow expects damage 4 and no gravity, against 2 and gravity for a normal
        // shot.
        assertEquals(4, arrow.getDamage());
        assertFalse(arrow.hasGravity());
        server.tick(1);
        assertAimsAt(arrow, zombie);
        // Removing the arrow must end its steering task within one tick, so no task is left
        // pending.
        arrow.remove();
        server.tick(1);
        assertTrue(server.getScheduler().getPendingTasks().isEmpty());
        Arrow next = fire(alex);
        assertEquals(2, next.getDamage());
        assertTrue(next.hasGravity());
    }

    @Test
    void everyThirdCrossbowHitMarksTheTarget() {
        kit(alex, "crossbow", Material.CROSSBOW);
        Zombie zombie = zombie(3);
        // The first two hits deal the plain 2. The third deals 4 and marks the zombie with
        // glowing, mining fatigue and a red team named marked.
        assertEquals(2, shoot(zombie, alex), 1e-9);
        assertEquals(2, shoot(zombie, alex), 1e-9);
        assertNull(zombie.getPotionEffect(PotionEffectType.GLOWING));
        assertEquals(4, shoot(zombie, alex), 1e-9);
        assertNotNull(zombie.getPotionEffect(PotionEffectType.GLOWING));
        assertNotNull(zombie.getPotionEffect(PotionEffectType.MINING_FATIGUE));
        Team marked = team(zombie.getName());
        assertEquals("marked", marked.getName());
        assertEquals(ChatColor.RED, marked.getColor());
        // The mark lasts exactly 200 ticks, ten seconds. The zombie is still on the team at 199
        // and off it, without glowing or pending tasks, at 200.
        server.tick(199);
        assertEquals(marked, team(zombie.getName()));
        server.tick(1);
        assertNull(team(zombie.getName()));
        assertNull(zombie.getPotionEffect(PotionEffectType.GLOWING));
        assertTrue(server.getScheduler().getPendingTasks().isEmpty());
    }

    @Test
    void shieldHolderHitLosesTheCount() {
        kit(alex, "sword", Material.IRON_SWORD);
        Zombie zombie = zombie(3);
        // Five sword hits build the count that would boost the sixth hit. Alex being hit while on
        // the shield kit is expected to clear it, so the next sword hit deals the plain 2.
        for (int i = 0; i < 5; i++) {
            hit(zombie, alex, false);
        }
        kit(alex, "shield", Material.SHIELD);
        hit(alex, steve, false);
        kit(alex, "sword", Material.IRON_SWORD);
        assertEquals(2, hit(zombie, alex, false), 1e-9);
    }

    @Test
    void disabledShieldTakesLessDamage() {
        // The main hand is empty and the shield is only in the off hand. A shield cooldown, read
        // as a disabled shield, cuts Steve's 2 to 1.6 until the cooldown runs out.
        kit(alex, "shield", Material.AIR);
        alex.getInventory().setItemInOffHand(new ItemStack(Material.SHIELD));
        assertEquals(2, hit(alex, steve, false), 1e-9);
        alex.setCooldown(Material.SHIELD, 100);
        assertEquals(1.6, hit(alex, steve, false), 1e-9);
        server.tick(100);
        assertEquals(2, hit(alex, steve, false), 1e-9);
    }

    @Test
    void weakPlayersGetNoPassive() {
        // Strength -1 is expected to switch off every passive: no resistance, no lightning, no
        // crossbow bonus or mark, and no homing shot after ten stored hits.
        run(steve, "kit strength -1 Steve");
        kit(steve, "shield", Material.SHIELD);
        call(new PlayerShieldDisableEvent(steve));
        assertNull(steve.getPotionEffect(PotionEffectType.RESISTANCE));
        run(steve, "kit strength -1 Alex");
        kit(alex, "trident", Material.TRIDENT);
        Zombie zombie = zombie(3);
        for (int i = 0; i < 5; i++) {
            hit(zombie, alex, false);
        }
        assertTrue(world.lightning.isEmpty());
        kit(alex, "crossbow", Material.CROSSBOW);
        for (int i = 0; i < 3; i++) {
            assertEquals(2, shoot(zombie, alex), 1e-9);
        }
        assertNull(team(zombie.getName()));
        kit(alex, "bow", Material.BOW);
        for (int i = 0; i < 10; i++) {
            shoot(zombie(-200), alex);
        }
        assertTrue(fire(alex).hasGravity());
    }

    @Test
    void wrongItemInHandGivesNoPassive() {
        // Each kit here gets a wrong main-hand item. No passive is expected, even the shield's
        // damage cut while a shield cooldown runs, since no shield is held.
        kit(alex, "trident", Material.IRON_SWORD);
        Zombie zombie = zombie(3);
        for (int i = 0; i < 5; i++) {
            hit(zombie, alex, false);
        }
        assertTrue(world.lightning.isEmpty());
        kit(alex, "crossbow", Material.BOW);
        for (int i = 0; i < 3; i++) {
            assertEquals(2, shoot(zombie, alex), 1e-9);
        }
        assertNull(zombie.getPotionEffect(PotionEffectType.GLOWING));
        kit(alex, "axe", Material.IRON_SWORD);
        for (int i = 0; i < 3; i++) {
            hit(steve, alex, true);
        }
        assertEquals(2, hit(zombie, steve, false), 1e-9);
        kit(alex, "shield", Material.IRON_SWORD);
        alex.setCooldown(Material.SHIELD, 100);
        assertEquals(2, hit(alex, steve, false), 1e-9);
    }

    @Test
    void homingShotLeavesTeammatesAlone() {
        Scoreboard board = server.getScoreboardManager().getMainScoreboard();
        Team team = board.registerNewTeam("friends");
        team.addEntry(alex.getName());
        team.addEntry(steve.getName());
        kit(alex, "bow", Material.BOW);
        // Steve, at x=2, is closer than the zombie at x=10, but he is Alex's teammate, so the
        // arrow must still turn toward the zombie.
        steve.teleport(new Location(world, 2, 64, 0));
        Zombie zombie = zombie(10);
        for (int i = 0; i < 10; i++) {
            shoot(zombie(-200), alex);
        }
        Arrow arrow = fire(alex);
        server.tick(1);
        assertAimsAt(arrow, zombie);
    }
}
