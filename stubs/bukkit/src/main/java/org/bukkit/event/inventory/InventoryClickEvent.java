package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

// Stand-in for Bukkit's InventoryClickEvent: a click on a raw slot of the window a player has open.
public class InventoryClickEvent {
    private final HumanEntity who;
    private final Inventory top;
    private final int rawSlot;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity who, int rawSlot) {
        this.who = who;
        this.top = who.getOpenInventory();
        this.rawSlot = rawSlot;
    }

    public HumanEntity getWhoClicked() {
        return who;
    }

    public Inventory getInventory() {
        return top;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    // Raw slots past the window's own are the player's inventory, from its slot 0.
    public ItemStack getCurrentItem() {
        return rawSlot < top.getSize() ? top.getItem(rawSlot) : who.getInventory().getItem(rawSlot - top.getSize());
    }

    public void setCurrentItem(ItemStack item) {
        if (rawSlot < top.getSize()) {
            top.setItem(rawSlot, item);
        } else {
            who.getInventory().setItem(rawSlot - top.getSize(), item);
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
