package org.bukkit.entity;

// Stand-in for Bukkit's Creeper.
public class Creeper extends Entity {
}
