package org.bukkit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.entity.Entity;

// Stand-in for Bukkit's World: it keeps the entities in it; a loop over them may remove some.
public class World {
    private final List<Entity> entities = new CopyOnWriteArrayList<>();

    public List<Entity> getEntities() {
        return entities;
    }
}
