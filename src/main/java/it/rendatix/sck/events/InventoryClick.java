/*
 * Listens for inventory clicks so that the menus built by Kmenu cannot be changed, and acts on
 * their entries. A menu is identified by comparing the top window's title with the title of the
 * inventory stored in Kmenu's static fields. A click counts only when its raw slot falls inside
 * that top window. Kill heads in the matching submenu remove every entity of that kind in the
 * clicker's world, category heads open a submenu after a permission check, and the Go Back arrow
 * reopens the main menu.
 */
package it.rendatix.sck.events;

import it.rendatix.sck.commands.Kmenu;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Item;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class InventoryClick implements Listener {
    // true when the clicked slot belongs to the given menu window
    private static boolean inMenu(InventoryClickEvent click, Inventory menu) {
        Inventory top = click.getInventory();
        // Raw slots number the top window first, so with a 9-slot menu slots 0 to 8 are the menu
        // and 9 upward are the player's own inventory; a negative raw slot lies outside both.
        // Titles are compared instead of object identity because each command run builds new menu
        // objects. A null menu means the command has not run yet.
        return menu != null && click.getRawSlot() >= 0 && click.getRawSlot() < top.getSize()
                && top.getTitle().equals(menu.getTitle());
    }

    @EventHandler
    public void onClick(InventoryClickEvent click){
        // The menus are shared, so no click in one, nor a shift-click from below it, moves an item in or out.
        for (Inventory menu : new Inventory[] {Kmenu.Kmenu, Kmenu.Kmenuhos, Kmenu.Kmenupac}) {
            // The shift-click half covers clicks in the lower inventory while a menu is on top,
            // because a shift-click there would move the item into the menu.
            if (inMenu(click, menu) || (click.isShiftClick() && menu != null
                    && click.getInventory().getTitle().equals(menu.getTitle()))) {
                click.setCancelled(true);
            }
        }
        // clicks outside the inventory window have no item
        if(click.getCurrentItem() == null) {
            return;
        }
        if(click.getCurrentItem().getType().equals(Material.SKULL_ITEM)) {
            SkullMeta sk = (SkullMeta) click.getCurrentItem().getItemMeta();
            String name = sk.getDisplayName();
            String owner = sk.getOwner();
            // plain skulls without a custom name or owner are not menu entries
            if (name == null || owner == null) {
                return;
            }
            // Both flags need the click to land in that submenu's top slots, so a kill head
            // sitting in the player's own inventory below triggers no removal.
            boolean hostileMenu = inMenu(click, Kmenu.Kmenuhos);
            boolean pacificMenu = inMenu(click, Kmenu.Kmenupac);
            if (hostileMenu && name.equals("Kill Skeleton") && owner.equals("MHF_Skeleton")) {
                click.setCancelled(true);
                HumanEntity player = click.getWhoClicked();
                // Removal spans every entity of this type in the clicker's whole world, not only
                // those nearby; each later kill block repeats this pattern with its own entity
                // class.
                for(Entity en : player.getLocation().getWorld().getEntities()){
                    if ((en instanceof Skeleton)){
                        en.remove();
                    }
                }
            }
            if (hostileMenu && name.equals("Kill Zombie") && owner.equals("MHF_Zombie")) {
                click.setCancelled(true);
                HumanEntity player = click.getWhoClicked();
                for(Entity en : player.getLocation().getWorld().getEntities()){
                    if ((en instanceof Zombie)){
                        en.remove();
                    }
                }
            }
            if (hostileMenu && name.equals("Kill Creeper") && owner.equals("MHF_Creeper")) {
                click.setCancelled(true);
                HumanEntity player = click.getWhoClicked();
                for(Entity en : player.getLocation().getWorld().getEntities()){
                    if ((en instanceof Creeper)){
                        en.remove();
                    }
                }
            }
            if (hostileMenu && name.equals("Kill Spider") && owner.equals("MHF_Spider")) {
                click.setCancelled(true);
                HumanEntity player = click.getWhoClicked();
                for(Entity en : player.getLocation().getWorld().getEntities()){
                    if ((en instanceof Spider)){
                        en.remove();
                    }
                }
            }
            if (hostileMenu && name.equals("Kill Enderman") && owner.equals("MHF_Enderman")) {
                click.setCancelled(true);
                HumanEntity player = click.getWhoClicked();
                for(Entity en : player.getLocation().getWorld().getEntities()){
                    if ((en instanceof Enderman)){
                        en.remove();
                    }
                }
            }
            if (hostileMenu && name.equals("Kill Item") && owner.equals("MHF_Cactus")) {
                click.setCancelled(true);
                HumanEntity player = click.getWhoClicked();
                for(Entity en : player.getLocation().getWorld().getEntities()){
                    // Item is the dropped-item entity, so this clears items lying in the world,
                    // not items held in any inventory.
                    if ((en instanceof Item)){
                        en.remove();
                    }
                }
            }
            // The name check is what separates Kill Sheep from the Pacific Mobs head further down,
            // since both carry the MHF_Sheep owner.
            if (pacificMenu && name.equals("Kill Sheep") && owner.equals("MHF_Sheep")) {
                click.setCancelled(true);
                HumanEntity player = click.getWhoClicked();
                for(Entity en : player.getLocation().getWorld().getEntities()){
                    if ((en instanceof Sheep)){
                        en.remove();
                    }
                }
            }
            if (pacificMenu && name.equals("Kill Pig") && owner.equals("MHF_Pig")) {
                click.setCancelled(true);
                HumanEntity player = click.getWhoClicked();
                for(Entity en : player.getLocation().getWorld().getEntities()){
                    if ((en instanceof Pig)){
                        en.remove();
                    }
                }
            }
            // MushroomCow extends Cow in Bukkit, so mooshrooms are left to their own head.
            if (pacificMenu && name.equals("Kill Cow") && owner.equals("MHF_Cow")) {
                click.setCancelled(true);
                HumanEntity player = click.getWhoClicked();
                for(Entity en : player.getLocation().getWorld().getEntities()){
                    if ((en instanceof Cow) && !(en instanceof MushroomCow)){
                        en.remove();
                    }
                }
            }
            if (pacificMenu && name.equals("Kill MushroomCow") && owner.equals("MHF_MushroomCow")) {
                click.setCancelled(true);
                HumanEntity player = click.getWhoClicked();
                for(Entity en : player.getLocation().getWorld().getEntities()){
                    if ((en instanceof MushroomCow)){
                        en.remove();
                    }
                }
            }
            if (pacificMenu && name.equals("Kill Chicken") && owner.equals("MHF_Chicken")) {
                click.setCancelled(true);
                HumanEntity player = click.getWhoClicked();
                for(Entity en : player.getLocation().getWorld().getEntities()){
                    if ((en instanceof Chicken)){
                        en.remove();
                    }
                }
            }
            // Unlike the kill blocks, this check is not tied to a menu, so a head with this name
            // and owner opens the hostile submenu wherever it is clicked. The click is cancelled
            // before the permission test, so a denied player still cannot take the head.
            if (name.equals("Hostile Mobs") && owner.equals("MHF_LavaSlime")) {
                click.setCancelled(true);
                if(!(click.getWhoClicked().hasPermission("Kmenu.open.hostile"))){
                    click.getWhoClicked().sendMessage(ChatColor.RED + "You are not allowed to open this menu!");
                    return;
                }
                HumanEntity player = click.getWhoClicked();
                player.openInventory(Kmenu.Kmenuhos);

            }
            if (name.equals("Pacific Mobs") && owner.equals("MHF_Sheep")) {
                click.setCancelled(true);
                // This mirrors the hostile check with its own permission node.
                if(!(click.getWhoClicked().hasPermission("Kmenu.open.pacific"))){
                    click.getWhoClicked().sendMessage(ChatColor.RED + "You are not allowed to open this menu!");
                    return;
                }
                HumanEntity player = click.getWhoClicked();
                player.openInventory(Kmenu.Kmenupac);

            }
        }
        // This runs after the skull branch for any clicked item; since one item cannot be both a
        // skull and an arrow, at most one of the two branches acts.
        if(click.getCurrentItem().getType().equals(Material.ARROW)) {
            ItemMeta aw = click.getCurrentItem().getItemMeta();
            String nameb = aw.getDisplayName();
            // Calling equals on the constant keeps a null display name from throwing. An arrow
            // named Go Back reopens the main menu wherever it is clicked, including in the
            // player's own inventory.
            if("Go Back".equals(nameb)){
                click.setCancelled(true);
                HumanEntity player = click.getWhoClicked();
                player.openInventory(Kmenu.Kmenu);
            }
        }
    }
}
