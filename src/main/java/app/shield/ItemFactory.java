/*
 * Creates named items: a Strength blaze powder stack of any amount, plus single Relic nether star,
 * Arbalest crossbow and Longbow bow items. All of them pass through named, which gives the item a
 * colored display name.
 */
package app.shield;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemFactory {
    public static ItemStack create(int amount) {
        return named(Material.BLAZE_POWDER, amount, ChatColor.RED + "Strength");
    }

    public static ItemStack createDefault() {
        return named(Material.NETHER_STAR, 1, ChatColor.LIGHT_PURPLE + "Relic");
    }

    public static ItemStack createCrossbow() {
        return named(Material.CROSSBOW, 1, ChatColor.DARK_PURPLE + "Arbalest");
    }

    public static ItemStack createBow() {
        return named(Material.BOW, 1, ChatColor.GREEN + "Longbow");
    }

    /**
     * Shared with MenuButtons for its menu icons.
     */
    static ItemStack named(Material material, int amount, String name) {
        ItemStack item = new ItemStack(material, amount);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        // getItemMeta hands out a copy, so the edited meta must be set back for the name to show.
        item.setItemMeta(meta);
        return item;
    }
}
