// Stands in for the Paper server API: a titled row of item slots.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(InventoryHolder owner, int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /**
     * This copies each item into the first empty slot, never merges stacks and silently drops
     * overflow; Bukkit merges and returns the leftovers.
     */
    public void addItem(ItemStack... added) {
        for (ItemStack item : added) {
            for (int slot = 0; slot < items.length; slot++) {
                if (items[slot] == null) {
                    items[slot] = item.clone();
                    break;
                }
            }
        }
    }

    public List<ItemStack> getContents() {
        List<ItemStack> contents = new ArrayList<>();
        for (ItemStack item : items) {
            if (item != null) {
                contents.add(item);
            }
        }
        return contents;
    }

    public String describe() {
        List<String> shown = new ArrayList<>();
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                shown.add(slot + "=" + items[slot]);
            }
        }
        return String.join(", ", shown);
    }
}
