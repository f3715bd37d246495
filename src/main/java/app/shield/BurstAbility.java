/*
 * Casts a burst from a player: a spell sound and sweep particles, then every nearby living entity
 * except the player and those on the player's team by Main.isTrusted is pushed away and takes 6
 * damage.
 */
package app.shield;

import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class BurstAbility {
    private static final double RADIUS = 6.0;
    private static final double DAMAGE = 6.0;

    public static void cast(Player player) {
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_EVOKER_CAST_SPELL, 1f, 1f);
        player.getWorld().spawnParticle(Particle.SWEEP_ATTACK, player.getLocation().add(0, 1, 0), 20, RADIUS / 2, 0.5, RADIUS / 2, 0.0);
        for (LivingEntity target : player.getWorld().getNearbyLivingEntities(player.getLocation(), RADIUS)) {
            if (target.equals(player) || Main.isTrusted(player, target)) {
                continue;
            }
            // Only the horizontal direction is used. An entity at the player's exact spot gives a
            // zero vector, which skips normalize and is only lifted.
            Vector push = target.getLocation().toVector().subtract(player.getLocation().toVector()).setY(0);
            if (push.lengthSquared() > 0) {
                push.normalize();
            }
            // A target 3 blocks east ends up with velocity (1.5, 0.5, 0): 1.5 outward and 0.5
            // upward.
            target.setVelocity(push.multiply(1.5).setY(0.5));
            target.damage(DAMAGE);
        }
    }
}
