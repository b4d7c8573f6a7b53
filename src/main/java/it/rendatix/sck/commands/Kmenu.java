/*
 * Handles the menu command: once the sender is shown to be a player with the open permission, it
 * builds three new 9-slot menus and opens the main one. The main menu holds two category heads,
 * and the hostile and pacific submenus hold one named head per mob kind plus a back arrow. The
 * menus are kept in static fields so the click listener can reach them. That listener tells menus
 * apart by title and entries by display name plus skull owner, so those strings must stay in step
 * with its checks.
 */
package it.rendatix.sck.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Kmenu implements CommandExecutor{

    /**
     * These are null until the command first runs, and each run replaces all three with new
     * objects. A player still viewing an older menu holds a different instance, which the listener
     * still recognises because it compares titles.
     */
    public static Inventory Kmenu;
    public static Inventory Kmenuhos;
    public static Inventory Kmenupac;

    @Override

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        //if the sender isn't a player and tries to use the command.
        if(!(sender instanceof Player)){
            sender.sendMessage("You must be a player to use this command!");
            // Returning false makes Bukkit also send the command's usage text, while the
            // permission branch below returns true so only its red message appears.
            return false;
        }
        if(!(sender.hasPermission("Kmenu.open"))){
            sender.sendMessage(ChatColor.RED + "You are not allowed to open this menu!");
            return true;
        }
        // InventoryClick compares these titles, so changing their text or colour codes changes
        // which clicks it treats as menu clicks; the three titles must also stay distinct from one
        // another.
        Kmenu = Bukkit.createInventory(null, 9, ChatColor.DARK_GREEN.toString() + ChatColor.BOLD + "SimplifiedCommandKill");
        Kmenuhos = Bukkit.createInventory(null, 9, ChatColor.RED.toString() + ChatColor.BOLD + "SCK - Hostile");
        Kmenupac = Bukkit.createInventory(null, 9, ChatColor.BLUE.toString() + ChatColor.BOLD + "SCK - Pacific");
        Player player = ((Player) sender);
        player.openInventory(Kmenu);
        // Every entry uses the same skull material and data value, so only the owner and display
        // name set below tell them apart, and the listener checks both.
        ItemStack sheeppac = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemStack sheep = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemStack pig = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemStack cow = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemStack mushcow = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemStack chicken = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemStack lavaslimehos = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemStack skeleton = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemStack zombie = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemStack creeper = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemStack spider = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemStack enderman = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemStack back = new ItemStack(Material.ARROW);
        SkullMeta sk = (SkullMeta) skeleton.getItemMeta();
        sk.setOwner("MHF_Skeleton");
        sk.setDisplayName("Kill Skeleton");
        skeleton.setItemMeta(sk);
        SkullMeta zb = (SkullMeta) zombie.getItemMeta();
        zb.setOwner("MHF_Zombie");
        zb.setDisplayName("Kill Zombie");
        zombie.setItemMeta(zb);
        SkullMeta cp = (SkullMeta) creeper.getItemMeta();
        cp.setOwner("MHF_Creeper");
        cp.setDisplayName("Kill Creeper");
        creeper.setItemMeta(cp);
        SkullMeta sp = (SkullMeta) spider.getItemMeta();
        sp.setOwner("MHF_Spider");
        sp.setDisplayName("Kill Spider");
        spider.setItemMeta(sp);
        SkullMeta em = (SkullMeta) enderman.getItemMeta();
        em.setOwner("MHF_Enderman");
        em.setDisplayName("Kill Enderman");
        enderman.setItemMeta(em);
        // The Kill Item entry uses a cactus head; clicking this name and owner pair makes the
        // listener remove dropped item entities.
        SkullMeta im = (SkullMeta) item.getItemMeta();
        im.setOwner("MHF_Cactus");
        im.setDisplayName("Kill Item");
        item.setItemMeta(im);
        SkullMeta se = (SkullMeta) sheep.getItemMeta();
        se.setOwner("MHF_Sheep");
        se.setDisplayName("Kill Sheep");
        sheep.setItemMeta(se);
        SkullMeta pg = (SkullMeta) pig.getItemMeta();
        pg.setOwner("MHF_Pig");
        pg.setDisplayName("Kill Pig");
        pig.setItemMeta(pg);
        SkullMeta cw = (SkullMeta) cow.getItemMeta();
        cw.setOwner("MHF_Cow");
        cw.setDisplayName("Kill Cow");
        cow.setItemMeta(cw);
        SkullMeta mcw = (SkullMeta) mushcow.getItemMeta();
        mcw.setOwner("MHF_MushroomCow");
        mcw.setDisplayName("Kill MushroomCow");
        mushcow.setItemMeta(mcw);
        SkullMeta ck = (SkullMeta) chicken.getItemMeta();
        ck.setOwner("MHF_Chicken");
        ck.setDisplayName("Kill Chicken");
        chicken.setItemMeta(ck);
        SkullMeta lshos = (SkullMeta) lavaslimehos.getItemMeta();
        lshos.setOwner("MHF_LavaSlime");
        lshos.setDisplayName("Hostile Mobs");
        lavaslimehos.setItemMeta(lshos);
        // This head shares the MHF_Sheep owner with the Kill Sheep entry, so only the display name
        // Pacific Mobs makes the listener open the pacific submenu instead of removing sheep.
        SkullMeta spac = (SkullMeta) sheeppac.getItemMeta();
        spac.setOwner("MHF_Sheep");
        spac.setDisplayName("Pacific Mobs");
        sheeppac.setItemMeta(spac);
        ItemMeta aw = back.getItemMeta();
        aw.setDisplayName("Go Back");
        back.setItemMeta(aw);
        // addItem fills the first free slots, so hostile entries take slots 0 to 5 and pacific
        // ones 0 to 4. The one back arrow object is placed in slot 8, the last of the nine, in
        // both submenus.
        Kmenuhos.addItem(skeleton, zombie, creeper, spider, enderman, item);
        Kmenuhos.setItem(8, back);
        Kmenupac.addItem(sheep, pig, cow, mushcow, chicken);
        Kmenupac.setItem(8, back);
        Kmenu.addItem(lavaslimehos, sheeppac);
        return true;
    }
}
