/*
 * Plug-in entry point: when enabled, binds the kmenu command to Kmenu and registers InventoryClick
 * for inventory clicks.
 */
package it.rendatix.sck;

import it.rendatix.sck.commands.Kmenu;
import it.rendatix.sck.events.InventoryClick;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("kmenu").setExecutor(new Kmenu());
        getServer().getPluginManager().registerEvents(new InventoryClick(), this);
    }
}
