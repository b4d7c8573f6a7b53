package org.bukkit;

import org.bukkit.inventory.Inventory;

// Stand-in for Bukkit's static entry point: the running server and new inventories.
public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }
}
