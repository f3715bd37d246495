/*
 * Builds the kit menu's icons, each a single item named through ItemFactory.named. There is a
 * yellow info book, a purple potion, and kit buttons whose labels come from
 * ClassNames.displayName.
 */
package app.shield;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class MenuButtons {
    public static ItemStack info() {
        return ItemFactory.named(Material.BOOK, 1, ChatColor.YELLOW + "Pick a kit");
    }

    public static ItemStack melee() {
        // The melee button carries the sword kit's aqua "Sword" label.
        return ItemFactory.named(Material.IRON_SWORD, 1, ClassNames.displayName("sword"));
    }

    public static ItemStack bow() {
        return ItemFactory.named(Material.BOW, 1, ClassNames.displayName("bow"));
    }

    public static ItemStack crossbow() {
        return ItemFactory.named(Material.CROSSBOW, 1, ClassNames.displayName("crossbow"));
    }

    public static ItemStack armor() {
        // The armor button is labeled with the shield kit's gold "Shield".
        return ItemFactory.named(Material.SHIELD, 1, ClassNames.displayName("shield"));
    }

    public static ItemStack potion() {
        return ItemFactory.named(Material.POTION, 1, ChatColor.LIGHT_PURPLE + "Potion");
    }
}
