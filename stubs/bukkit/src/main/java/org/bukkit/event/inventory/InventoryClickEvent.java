package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

// Stand-in for Bukkit's InventoryClickEvent: a click on a raw slot of the window a player has open.
public class InventoryClickEvent {
    private final HumanEntity who;
    private final Inventory top;
    private final int rawSlot;
    private final boolean shiftClick;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity who, int rawSlot, boolean shiftClick) {
        this.who = who;
        this.top = who.getOpenInventory();
        this.rawSlot = rawSlot;
        this.shiftClick = shiftClick;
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

    public boolean isShiftClick() {
        return shiftClick;
    }

    public ItemStack getCurrentItem() {
        return getClickedInventory().getItem(slot());
    }

    public void setCurrentItem(ItemStack item) {
        getClickedInventory().setItem(slot(), item);
    }

    // Raw slots past the window's own are the player's inventory, from its slot 0.
    public Inventory getClickedInventory() {
        return rawSlot < top.getSize() ? top : who.getInventory();
    }

    private int slot() {
        return rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
