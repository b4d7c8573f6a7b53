package org.bukkit.entity;

// Stand-in for Bukkit's Sheep.
public class Sheep extends Entity {
}
