package org.bukkit.entity;

// Stand-in for Bukkit's Pig.
public class Pig extends Entity {
}
