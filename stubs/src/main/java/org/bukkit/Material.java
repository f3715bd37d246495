// Stands in for the Paper server API: item and block types.
package org.bukkit;

public enum Material {
    AIR, BOOK, BOW, CROSSBOW, TRIDENT, SHIELD, IRON_SWORD, DIAMOND_SWORD, IRON_AXE, DIAMOND_AXE, POTION,
    NETHER_STAR, BLAZE_POWDER, LIGHT_BLUE_STAINED_GLASS, STONE
}
