package org.bukkit.entity;

// Stand-in for Bukkit's MushroomCow.
public class MushroomCow extends Cow {
}
