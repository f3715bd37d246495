// Stands in for the Paper server API: an RGB colour.
package org.bukkit;

public record Color(int red, int green, int blue) {
    public static final Color GRAY = new Color(128, 128, 128);
}
