package org.bukkit.entity;

// Stand-in for Bukkit's Item.
public class Item extends Entity {
}
