// Stands in for the Paper server API: what shoots a projectile.
package org.bukkit.projectiles;

public interface ProjectileSource {
}
