package org.bukkit.entity;

// Stand-in for Bukkit's Enderman.
public class Enderman extends Entity {
}
