package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

// Stand-in for Bukkit's Entity: it is in one world until it is removed.
public class Entity {
    private World world;

    public void spawn(World world) {
        this.world = world;
        world.getEntities().add(this);
    }

    public Location getLocation() {
        return new Location(world);
    }

    public void remove() {
        world.getEntities().remove(this);
    }
}
