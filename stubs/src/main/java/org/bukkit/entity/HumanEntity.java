// Stands in for the Paper server API: a human with an inventory and an open inventory view.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends LivingEntity {
    private final PlayerInventory inventory = new PlayerInventory();
    private InventoryView openInventory;
    private boolean op;

    protected HumanEntity(Location location, UUID uuid, boolean op) {
        super(location, uuid);
        this.op = op;
    }

    public boolean isOp() {
        return op;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public InventoryView openInventory(Inventory top) {
        openInventory = new InventoryView(this, top);
        return openInventory;
    }

    /**
     * This is null before any openInventory call; Paper never returns null and gives the player's
     * own inventory view instead.
     */
    public InventoryView getOpenInventory() {
        return openInventory;
    }
}
