package org.bukkit.entity;

// Stand-in for Bukkit's Player.
public class Player extends HumanEntity {
}
