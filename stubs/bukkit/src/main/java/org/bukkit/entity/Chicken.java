package org.bukkit.entity;

// Stand-in for Bukkit's Chicken.
public class Chicken extends Entity {
}
