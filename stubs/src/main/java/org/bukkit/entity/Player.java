// Stands in for the Paper server API: an online player, who keeps what he is sent.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.projectiles.ProjectileSource;

public class Player extends HumanEntity implements CommandSender, ProjectileSource, InventoryHolder {
    public final List<String> messages = new ArrayList<>();
    private final Map<Material, Integer> itemCooldownEnds = new EnumMap<>(Material.class);
    private final String name;
    private boolean sneaking;
    private float attackCooldown = 1.0f;

    public Player(Location location, String name, boolean op) {
        super(location, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), op);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        Bukkit.getServer().show(name, message);
    }

    @Override
    public InventoryView openInventory(Inventory top) {
        Bukkit.getServer().show(name, "opens " + top.getTitle() + ": " + top.describe());
        return super.openInventory(top);
    }

    public boolean isOnline() {
        return !isDead() && Bukkit.getPlayer(name) == this;
    }

    /**
     * This plays through the world at the entity's location, so everyone near hears it; Paper
     * plays it to this player only.
     */
    public void playSound(Entity entity, Sound sound, float volume, float pitch) {
        getWorld().playSound(entity.getLocation(), sound, volume, pitch);
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /**
     * This keeps whatever was last set, 1.0 at first; Paper recomputes it from the ticks since the
     * last swing.
     */
    public float getAttackCooldown() {
        return attackCooldown;
    }

    public void setAttackCooldown(float attackCooldown) {
        this.attackCooldown = attackCooldown;
    }

    public boolean hasCooldown(Material material) {
        return itemCooldownEnds.getOrDefault(material, 0) > Bukkit.getCurrentTick();
    }

    public void setCooldown(Material material, int ticks) {
        itemCooldownEnds.put(material, Bukkit.getCurrentTick() + ticks);
    }
}
