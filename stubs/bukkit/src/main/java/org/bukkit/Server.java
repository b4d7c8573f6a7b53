/*
 * Unlike Bukkit, where Server is an interface, this is a class that also acts as the console
 * sender and loads one plug-in from the given file. run() turns text lines into commands, clicks,
 * spawns and permission grants.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for the Minecraft server and its console: loads one plug-in, then runs Steve's and the console's lines.
public class Server implements CommandSender {
    public final World world = new World();
    public final Player steve = new Player();
    public final List<String> messages = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private ItemStack cursor;

    // Loads the plug-in from a jar or a class folder: plugin.yml, its commands, its main class, onEnable.
    @SuppressWarnings("unchecked")
    public Server(File plugin) throws IOException, ReflectiveOperationException {
        Bukkit.server = this;
        steve.spawn(world);
        ClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, String>> list = (Map<String, Map<String, String>>) description.get("commands");
        for (Map.Entry<String, Map<String, String>> command : list.entrySet()) {
            // Only each command's usage is read from plugin.yml; unlike Bukkit, aliases,
            // permissions and descriptions there are ignored.
            commands.put(command.getKey(), new PluginCommand(command.getValue().get("usage")));
        }
        // Only onEnable is called, with no onLoad first, unlike Bukkit's loader, which calls
        // onLoad before onEnable.
        Class<?> main = loader.loadClass((String) description.get("main"));
        ((JavaPlugin) main.getDeclaredConstructor().newInstance()).onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }

    // One line: click <raw slot>, shift <raw slot> (a shift-click), summon <entity type>, perm <node>, /<command> for Steve, <command> for the console.
    public void run(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "click":
            case "shift":
                InventoryClickEvent click = new InventoryClickEvent(steve, Integer.parseInt(words[1]), words[0].equals("shift"));
                pluginManager.callEvent(click);
                ItemStack item = click.getCurrentItem();
                if (click.isCancelled()) {
                    break;
                } else if (click.isShiftClick()) {
                    // the item moves to the first empty slot of the window's other side
                    click.setCurrentItem(null);
                    (click.getClickedInventory() == click.getInventory() ? steve.getInventory() : click.getInventory()).addItem(item);
                } else {
                    // the item and the one on the cursor change places
                    click.setCurrentItem(cursor);
                    cursor = item;
                }
                break;
            case "summon":
                ((Entity) Class.forName("org.bukkit.entity." + words[1]).getDeclaredConstructor().newInstance()).spawn(world);
                break;
            case "perm":
                steve.permissions.add(words[1]);
                break;
            default:
                CommandSender sender = line.startsWith("/") ? steve : this;
                String label = words[0].replaceFirst("^/", "");
                PluginCommand command = commands.get(label);
                if (command == null) {
                    sender.sendMessage("Unknown command: " + label);
                } else {
                    command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
                }
        }
    }

    // how many entities of each type the world holds
    public Map<String, Integer> entityCounts() {
        Map<String, Integer> counts = new TreeMap<>();
        for (Entity entity : world.getEntities()) {
            counts.merge(entity.getClass().getSimpleName(), 1, Integer::sum);
        }
        return counts;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            server.run(line);
            server.steve.messages.forEach(message -> System.out.println("  Steve gets: " + plain(message)));
            server.messages.forEach(message -> System.out.println("  console gets: " + plain(message)));
            server.steve.messages.clear();
            server.messages.clear();
            Inventory window = server.steve.getOpenInventory();
            if (window != null) {
                System.out.println("  window: " + plain(window.getTitle()));
                for (int slot = 0; slot < window.getSize(); slot++) {
                    ItemStack item = window.getItem(slot);
                    if (item != null) {
                        ItemMeta meta = item.getItemMeta();
                        String owner = meta instanceof SkullMeta ? " " + ((SkullMeta) meta).getOwner() : "";
                        System.out.println("    " + slot + " " + item.getType() + " \"" + meta.getDisplayName() + "\"" + owner);
                    }
                }
            }
            System.out.println("  world: " + server.entityCounts());
        }
    }

    // Drops the colour codes, as a plain console shows them.
    private static String plain(String text) {
        return text.replaceAll("\u00a7.", "");
    }
}
