/*
 * Builds fresh single items used as visuals: light blue stained glass for the aura and a plain
 * shield.
 */
package app.shield;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class DisplayItems {
    public static ItemStack auraItem() {
        return new ItemStack(Material.LIGHT_BLUE_STAINED_GLASS);
    }

    public static ItemStack shieldItem() {
        return new ItemStack(Material.SHIELD);
    }
}
