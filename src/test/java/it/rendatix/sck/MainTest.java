/*
 * Tests the kill menu end to end. load() builds a fresh server before each test, and run() feeds
 * it scripted lines that grant permissions, spawn entities, issue the command and click raw slots.
 * Each test then checks one or more of these: the open window's title and slot labels, the
 * messages each sender received, or how many entities of each type remain. slots() turns every
 * slot into one string, so a whole window compares in a single assertion.
 */
package it.rendatix.sck;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Loads the plug-in from the build's classes through the server stand-in, then runs lines as its console does.
class MainTest {
    /**
     * The leading section sign and c form the red colour code, as ChatColor.RED prints it.
     */
    private static final String DENIED = "\u00a7cYou are not allowed to open this menu!";
    /**
     * One entry per slot of the nine-slot main window, with "" for empty slots; the tests click
     * slot 0 for hostile mobs and slot 1 for pacific mobs.
     */
    private static final List<String> MAIN = Arrays.asList(
            "Hostile Mobs MHF_LavaSlime", "Pacific Mobs MHF_Sheep", "", "", "", "", "", "", "");
    /**
     * Six kill heads fill slots 0 to 5; "Go Back" in slot 8 has no owner suffix because its meta
     * is not a SkullMeta.
     */
    private static final List<String> HOSTILE = Arrays.asList("Kill Skeleton MHF_Skeleton", "Kill Zombie MHF_Zombie",
            "Kill Creeper MHF_Creeper", "Kill Spider MHF_Spider", "Kill Enderman MHF_Enderman", "Kill Item MHF_Cactus",
            "", "", "Go Back");
    private Server server;

    @BeforeEach
    void load() throws Exception {
        // A new server per test means permissions, entities, messages and the cursor start empty;
        // it needs the compiled plug-in and its plugin.yml already in target/classes.
        server = new Server(new File("target/classes"));
    }

    private void run(String... lines) throws Exception {
        for (String line : lines) {
            server.run(line);
        }
    }

    private String title() {
        // Throws if no window is open, so call it only after a line has opened one.
        return server.steve.getOpenInventory().getTitle();
    }

    // display name and skull owner of each slot of the open window
    private List<String> slots() {
        Inventory window = server.steve.getOpenInventory();
        List<String> slots = new ArrayList<>();
        for (int i = 0; i < window.getSize(); i++) {
            ItemStack item = window.getItem(i);
            // An empty slot, or one without meta, gives "", and the owner is appended only for
            // skulls: a skull named "Kill Zombie" owned by MHF_Zombie gives "Kill Zombie
            // MHF_Zombie".
            ItemMeta meta = item == null ? null : item.getItemMeta();
            slots.add(meta == null ? "" : meta.getDisplayName()
                    + (meta instanceof SkullMeta ? " " + ((SkullMeta) meta).getOwner() : ""));
        }
        return slots;
    }

    @Test
    void kmenuOpensMainMenu() throws Exception {
        // The leading slash makes Steve the sender, and Kmenu.open alone is enough for the main
        // menu.
        run("perm Kmenu.open", "/kmenu");
        assertEquals("\u00a72\u00a7lSimplifiedCommandKill", title());
        assertEquals(MAIN, slots());
    }

    @Test
    void hostileMobsOpensHostileMenu() throws Exception {
        // Raw slot 0 of the main window is the Hostile Mobs head, which also needs
        // Kmenu.open.hostile.
        run("perm Kmenu.open", "perm Kmenu.open.hostile", "/kmenu", "click 0");
        assertEquals("\u00a7c\u00a7lSCK - Hostile", title());
        assertEquals(HOSTILE, slots());
    }

    @Test
    void pacificMobsOpensPacificMenu() throws Exception {
        run("perm Kmenu.open", "perm Kmenu.open.pacific", "/kmenu", "click 1");
        assertEquals("\u00a79\u00a7lSCK - Pacific", title());
        assertEquals(Arrays.asList("Kill Sheep MHF_Sheep", "Kill Pig MHF_Pig", "Kill Cow MHF_Cow",
                "Kill MushroomCow MHF_MushroomCow", "Kill Chicken MHF_Chicken", "", "", "", "Go Back"), slots());
    }

    @Test
    void killZombieRemovesOnlyZombies() throws Exception {
        // Slot 0 opens the hostile menu, then slot 1 is Kill Zombie; both zombies must go while
        // the skeleton, cow and Steve stay.
        run("summon Zombie", "summon Zombie", "summon Skeleton", "summon Cow",
                "perm Kmenu.open", "perm Kmenu.open.hostile", "/kmenu", "click 0", "click 1");
        assertEquals("{Cow=1, Player=1, Skeleton=1}", server.entityCounts().toString());
        assertEquals(HOSTILE, slots());
    }

    @Test
    void killCowLeavesMooshrooms() throws Exception {
        // MushroomCow is a subclass of Cow here, yet the expected counts keep it, so Kill Cow must
        // match the exact type.
        run("summon Cow", "summon Cow", "summon MushroomCow", "summon Pig",
                "perm Kmenu.open", "perm Kmenu.open.pacific", "/kmenu", "click 1", "click 2");
        assertEquals("{MushroomCow=1, Pig=1, Player=1}", server.entityCounts().toString());
        assertEquals("Kill Cow MHF_Cow", slots().get(2));
    }

    @Test
    void goBackReopensMainMenu() throws Exception {
        // Raw slot 8 of the hostile window is Go Back.
        run("perm Kmenu.open", "perm Kmenu.open.hostile", "/kmenu", "click 0", "click 8");
        assertEquals(MAIN, slots());
    }

    @Test
    void kmenuRefusesConsoleAndPlayersWithoutPermission() throws Exception {
        // Without a slash the console is the sender; the second message is the usage line that
        // PluginCommand sends when the executor returns false.
        run("kmenu");
        assertEquals(Arrays.asList("You must be a player to use this command!", "/kmenu"), server.messages);
        // Steve lacks Kmenu.open, so he gets the denial and no window is opened.
        run("/kmenu");
        assertEquals(Collections.singletonList(DENIED), server.steve.messages);
        assertNull(server.steve.getOpenInventory());
    }

    @Test
    void deniedCategoryKeepsMainMenuAndItsHeads() throws Exception {
        // Only Kmenu.open is granted, so both category clicks are refused; the unchanged MAIN
        // shows neither head left its slot.
        run("perm Kmenu.open", "/kmenu", "click 0", "click 1");
        assertEquals(Arrays.asList(DENIED, DENIED), server.steve.messages);
        assertEquals(MAIN, slots());
    }

    @Test
    void killHeadOutsideMenuWindowAndEmptySlotDoNothing() throws Exception {
        run("summon Zombie", "perm Kmenu.open", "perm Kmenu.open.hostile", "/kmenu", "click 0");
        // Copies the Kill Zombie head into Steve's own slot 0, which is raw slot 9 because the
        // window has nine slots.
        server.steve.getInventory().setItem(0, server.steve.getOpenInventory().getItem(1));
        // picks the head up, clicks it onto an empty menu slot, puts it back, shift-clicks it into the menu
        run("click 9", "click 6", "click 9", "shift 9");
        // The zombie survives, so a kill head clicked outside the menu, or an empty menu slot,
        // kills nothing.
        assertEquals("{Player=1, Zombie=1}", server.entityCounts().toString());
        // Slot 6 is still empty, so neither the click on it nor the shift-click put the head into
        // the menu.
        assertEquals(HOSTILE, slots());
    }
}
