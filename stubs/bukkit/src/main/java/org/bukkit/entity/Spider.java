package org.bukkit.entity;

// Stand-in for Bukkit's Spider.
public class Spider extends Entity {
}
