/*
 * Drives each kit's ability on a simulated server. The kit helper has steve give alex a kit and
 * strength, sets alex's held item and spawns a zombie two blocks away. Other helpers land melee
 * hits, arrow hits or raw events, then tick time. Tests check resistance time, held damage, cat
 * tethers, burst knockback, particle rings, the shield aura and charge rules. endsByItself
 * confirms that no scheduled task is left afterwards.
 */
package app.shield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Cat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ItemDisplay;
import org.bukkit.entity.Zombie;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDismountEvent;
import org.bukkit.event.entity.EntityUnleashEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Team;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class AbilityTest extends PluginTest {
    Zombie zombie;

    /**
     * Messages are cleared last, so later checks only see what the test itself causes.
     */
    void kit(String kit, int strength, Material item) {
        run(steve, "kit select-kit " + kit + " Alex");
        run(steve, "kit strength " + strength + " Alex");
        hold(item);
        zombie = world.spawn(alex.getLocation().add(2, 0, 0), Zombie.class);
        alex.messages.clear();
    }

    void hold(Material item) {
        alex.getInventory().setItemInMainHand(new ItemStack(item));
    }

    /**
     * Each hit deals 0.5 from alex; the flag marks the hit critical, which the axe kit relies on.
     */
    void hit(int times, boolean critical) {
        for (int i = 0; i < times; i++) {
            zombie.damage(0.5, alex, critical);
        }
    }

    /**
     * Each hit comes from an arrow shot by alex, so it counts as a projectile hit; the target must
     * be a Zombie.
     */
    void shoot(Entity target, int times) {
        for (int i = 0; i < times; i++) {
            Arrow arrow = world.spawn(alex.getLocation(), Arrow.class);
            arrow.setShooter(alex);
            ((Zombie) target).damage(2, arrow);
        }
    }

    <E extends Event> E fire(E event) {
        // Returns the same event after dispatch, so a test can check isCancelled in one
        // expression.
        server.getPluginManager().callEvent(event);
        return event;
    }

    /**
     * Remaining Resistance in ticks, or 0 without the effect; 200 ticks is 10 seconds.
     */
    int resistance() {
        var effect = alex.getPotionEffect(PotionEffectType.RESISTANCE);
        return effect == null ? 0 : effect.getDuration();
    }

    void endsByItself() {
        // After 1500 ticks no task may remain pending, so every repeating task must cancel itself.
        server.tick(1500);
        assertTrue(server.getScheduler().getPendingTasks().isEmpty());
    }

    /**
     * Ten plain hits charge the sword, and use gives 200 ticks of Resistance. After 100 ticks a
     * second use produces output while 100 ticks remain, and the effect is gone at 200.
     */
    @Test
    void swordGrantsResistanceThenRecharges() {
        kit("sword", 3, Material.IRON_SWORD);
        hit(10, false);
        assertTrue(run(alex, "ability").isEmpty());
        assertEquals(200, resistance());
        server.tick(100);
        assertFalse(run(alex, "ability").isEmpty());
        assertEquals(100, resistance());
        server.tick(100);
        assertEquals(0, resistance());
        endsByItself();
    }

    /**
     * Five critical hits of 0.5 leave the first zombie at 17.5. After use, a 6 hit on it and a 3
     * hit on a second zombie are both held back. At tick 99 the second zombie is still whole; at
     * tick 100 it, the last target, drops to 17, while the first stays at 17.5.
     */
    @Test
    void axeStoresHitsAndReleasesThemOnTheLastTarget() {
        kit("axe", 3, Material.IRON_AXE);
        hit(5, true);
        Zombie first = zombie;
        run(alex, "ability");
        first.damage(6, alex, false);
        zombie = world.spawn(alex.getLocation().add(-2, 0, 0), Zombie.class);
        zombie.damage(3, alex, false);
        assertEquals(17.5, first.getHealth());
        server.tick(99);
        assertEquals(20, zombie.getHealth());
        server.tick(1);
        assertEquals(17, zombie.getHealth(), 1e-9);
        assertEquals(17.5, first.getHealth());
        endsByItself();
    }

    /**
     * Five arrows charge the crossbow. A stray arrow hitting a plain entity does not spend the
     * charge, so the next arrow seats the zombie on an invisible cat leashed to alex. Unleashing
     * or dismounting that cat is cancelled, an unleash of the zombie is not, and a later target is
     * not tethered. After 60 ticks the cat is dead and the zombie rides nothing.
     */
    @Test
    void crossbowTethersTheNextTargetToACat() {
        kit("crossbow", 3, Material.CROSSBOW);
        shoot(zombie, 5);
        run(alex, "ability");
        Arrow stray = world.spawn(alex.getLocation(), Arrow.class);
        stray.setShooter(alex);
        fire(new EntityDamageByEntityEvent(stray, world.spawn(alex.getLocation(), Entity.class), 2, false));
        shoot(zombie, 1);
        Cat cat = (Cat) zombie.getVehicle();
        assertTrue(cat.isInvisible());
        assertSame(alex, cat.getLeashHolder());
        assertTrue(fire(new EntityUnleashEvent(cat)).isCancelled());
        assertTrue(fire(new EntityDismountEvent(zombie, cat)).isCancelled());
        assertFalse(fire(new EntityUnleashEvent(zombie)).isCancelled());
        Zombie other = world.spawn(alex.getLocation(), Zombie.class);
        shoot(other, 1);
        assertNull(other.getVehicle());
        server.tick(60);
        assertTrue(cat.isDead());
        assertNull(zombie.getVehicle());
        endsByItself();
    }

    /**
     * alex and steve share a team. The zombie 2 blocks east loses exactly 6 health and moves east.
     * The zombie 10 blocks out, beyond the 6 block radius, and teammate steve keep full health and
     * no velocity.
     */
    @Test
    void tridentBurstHitsUntrustedAndSparesTeammates() {
        Team team = server.getScoreboardManager().getMainScoreboard().registerNewTeam("allies");
        team.addEntry("Alex");
        team.addEntry("Steve");
        kit("trident", 3, Material.TRIDENT);
        Zombie far = world.spawn(alex.getLocation().add(10, 0, 0), Zombie.class);
        hit(8, false);
        double health = zombie.getHealth();
        run(alex, "ability");
        assertEquals(health - 6, zombie.getHealth(), 1e-9);
        assertTrue(zombie.getVelocity().getX() > 0);
        assertEquals(20, far.getHealth());
        assertEquals(0, far.getVelocity().lengthSquared());
        assertEquals(20, steve.getHealth());
        assertEquals(0, steve.getVelocity().lengthSquared());
        endsByItself();
    }

    /**
     * Nine ticks after use, the END_ROD particles sit at 25 distinct heights, each above the one
     * before. Once tasks end, 100 more ticks add no particles at all.
     */
    @Test
    void bowAuraDrawsRisingRingsThenStops() {
        kit("bow", 3, Material.BOW);
        shoot(zombie, 5);
        world.particles.clear();
        run(alex, "ability");
        server.tick(9);
        List<Double> heights = world.particles.stream().filter(p -> p.kind() == Particle.END_ROD)
                .map(p -> p.location().getY()).distinct().toList();
        assertEquals(25, heights.size());
        for (int i = 1; i < heights.size(); i++) {
            assertTrue(heights.get(i) > heights.get(i - 1));
        }
        endsByItself();
        int drawn = world.particles.size();
        server.tick(100);
        assertEquals(drawn, world.particles.size());
    }

    /**
     * The config's knockback multiplier goes from -1.0 to -2.0 before reload, so a blocked hit
     * sends the zombie off at speed 2 while alex stays at 20. A sneaking hand swap starts the aura
     * and is cancelled; the aura display rides alex, and a separate shield display appears a tick
     * later. The aura is still mounted after 159 ticks and dead at 161, after which a 5 hit lowers
     * alex to 15.
     */
    @Test
    void shieldAuraCancelsHitsAndRepelsAttackers() throws Exception {
        Path config = plugins.toPath().resolve("Shield/config.yml");
        Files.writeString(config, Files.readString(config).replace("knockback-multiplier: -1.0", "knockback-multiplier: -2.0"));
        run(steve, "kit reload");
        kit("shield", 3, Material.SHIELD);
        alex.setSneaking(true);
        assertTrue(fire(new PlayerSwapHandItemsEvent(alex)).isCancelled());
        ItemDisplay aura = (ItemDisplay) alex.getPassengers().get(0);
        server.tick(1);
        assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof ItemDisplay d && d != aura
                && d.getItemStack().getType() == Material.SHIELD));
        alex.damage(5, zombie, false);
        assertEquals(20, alex.getHealth());
        assertEquals(2, zombie.getVelocity().length(), 1e-9);
        server.tick(158);
        assertSame(alex, aura.getVehicle());
        server.tick(2);
        assertTrue(aura.isDead());
        alex.damage(5, zombie, false);
        assertEquals(15, alex.getHealth());
        endsByItself();
    }

    /**
     * Covers every kit except shield. First come hits of the wrong kind: melee kits take 3 arrows,
     * the axe also takes 3 non-critical hits, and projectile kits take 3 melee hits. None of these
     * may charge. Before each counted own-kind hit, no message is there and use is silent. After
     * the last hit exactly one message appears, and the second use after it produces output.
     */
    @ParameterizedTest
    @CsvSource({"sword, IRON_SWORD, 10, false, false", "axe, IRON_AXE, 5, true, false", "trident, TRIDENT, 8, false, false",
            "bow, BOW, 5, false, true", "crossbow, CROSSBOW, 5, false, true"})
    void eachKitChargesOnlyOnItsOwnHits(String name, Material item, int hits, boolean critical, boolean projectile) {
        kit(name, 3, item);
        if (projectile) {
            hit(3, false);
        } else {
            shoot(zombie, 3);
            hit(critical ? 3 : 0, false);
        }
        for (int i = 1; i <= hits; i++) {
            assertTrue(alex.messages.isEmpty());
            assertTrue(run(alex, "ability").isEmpty());
            if (projectile) {
                shoot(zombie, 1);
            } else {
                hit(1, critical);
            }
        }
        assertEquals(1, alex.messages.size());
        run(alex, "ability");
        assertFalse(run(alex, "ability").isEmpty());
    }

    /**
     * With the charge unused, one message stands after 299 ticks in all and a second arrives at
     * tick 300. Once the ability is used, 200 more ticks bring no reminder.
     */
    @Test
    void readyMessageIsRepeatedOnlyWhileStillReady() {
        kit("sword", 3, Material.IRON_SWORD);
        hit(10, false);
        server.tick(100);
        hit(10, false);
        server.tick(199);
        assertEquals(1, alex.messages.size());
        server.tick(1);
        assertEquals(2, alex.messages.size());
        run(alex, "ability");
        server.tick(200);
        assertTrue(alex.messages.isEmpty());
    }

    /**
     * At strength 0, ten hits give no message and use produces output but no Resistance. After
     * charge becomes 2 and the config is reloaded, strength 1 still charges nothing, while
     * strength 2 charges on ten hits.
     */
    @Test
    void strengthGatesUseAndCharge() throws Exception {
        kit("sword", 0, Material.IRON_SWORD);
        hit(10, false);
        assertTrue(alex.messages.isEmpty());
        assertFalse(run(alex, "ability").isEmpty());
        assertEquals(0, resistance());
        Path config = Main.getInstance().getDataFolder().toPath().resolve("config.yml");
        // The two leading spaces keep the replace on the indented charge key.
        Files.writeString(config, Files.readString(config).replace("  charge: 1", "  charge: 2"));
        run(steve, "kit reload");
        run(steve, "kit strength 1 Alex");
        alex.messages.clear();
        hit(10, false);
        assertTrue(alex.messages.isEmpty());
        assertTrue(run(alex, "ability").isEmpty());
        run(steve, "kit strength 2 Alex");
        alex.messages.clear();
        hit(10, false);
        assertEquals(1, alex.messages.size());
    }

    /**
     * A sneaking swap before charging is not cancelled. After charging, a standing swap is not
     * cancelled either, and the command while holding an axe gives no Resistance. A sneaking swap
     * holding a diamond sword is cancelled and gives 200 ticks, so another sword type also counts.
     */
    @Test
    void useNeedsChargeSneakingAndTheWeapon() {
        kit("sword", 3, Material.IRON_SWORD);
        alex.setSneaking(true);
        assertFalse(fire(new PlayerSwapHandItemsEvent(alex)).isCancelled());
        hit(10, false);
        alex.setSneaking(false);
        assertFalse(fire(new PlayerSwapHandItemsEvent(alex)).isCancelled());
        hold(Material.IRON_AXE);
        assertTrue(run(alex, "ability").isEmpty());
        assertEquals(0, resistance());
        hold(Material.DIAMOND_SWORD);
        alex.setSneaking(true);
        assertTrue(fire(new PlayerSwapHandItemsEvent(alex)).isCancelled());
        assertEquals(200, resistance());
    }

    /**
     * Nine hits and then a hit taken in the shield kit with an off-hand shield drop the sword
     * count, and so does a join event. After the join, nine hits give no message and the tenth
     * does. A second join before use drops that charge, so use gives no Resistance.
     */
    @Test
    void beingHitWithAShieldOrJoiningResetsTheCount() {
        kit("sword", 3, Material.IRON_SWORD);
        hit(9, false);
        run(steve, "kit select-kit shield Alex");
        alex.getInventory().setItemInOffHand(new ItemStack(Material.SHIELD));
        alex.damage(1, zombie, false);
        run(steve, "kit select-kit sword Alex");
        alex.messages.clear();
        hit(9, false);
        fire(new PlayerJoinEvent(alex));
        hit(9, false);
        assertTrue(alex.messages.isEmpty());
        hit(1, false);
        assertEquals(1, alex.messages.size());
        fire(new PlayerJoinEvent(alex));
        run(alex, "ability");
        assertEquals(0, resistance());
    }
}
