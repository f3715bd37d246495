/*
 * Checks the kit command on a simulated server: status, reload, the menu, items, strength, random
 * and chosen kits, usage text and tab completion. steve has rights that alex lacks, and kitOf
 * reads a stored kit back through Main.getStored.
 */
package app.shield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class KitCommandTest extends PluginTest {
    /**
     * Tab completion must list the kits in this order.
     */
    private static final List<String> KITS = List.of("sword", "axe", "trident", "shield", "bow", "crossbow");

    private String kitOf(org.bukkit.entity.Player player) {
        return Main.getStored().get(player.getUniqueId(), "");
    }

    @Test
    void kitShowsStrengthAndKitButNotToTheConsole() {
        run(steve, "kit select-kit axe Alex");
        run(steve, "kit strength 4 Alex");
        List<String> shown = run(alex, "kit");
        assertEquals(2, shown.size());
        assertTrue(shown.get(0).endsWith("4"));
        assertTrue(shown.get(1).endsWith("Axe"));
        assertFalse(shown.get(1).contains("  "));
        assertEquals(1, run(server.getConsoleSender(), "kit").size());
    }

    @Test
    void reloadReadsTheConfigAgainForOperatorsOnly() throws Exception {
        File config = new File(plugins, "Shield/config.yml");
        Files.writeString(config.toPath(), Files.readString(config.toPath()).replace("max: 5", "max: 9"));
        run(alex, "kit reload");
        assertFalse(server.tabComplete(steve, "kit strength ").contains("9"));
        run(steve, "kit reload");
        assertEquals(List.of("-3", "0", "9"), server.tabComplete(steve, "kit strength "));
    }

    @Test
    void menuClicksPickAKitOrGiveTheItem() {
        run(steve, "kit gui");
        InventoryView view = steve.getOpenInventory();
        InventoryClickEvent pick = new InventoryClickEvent(view, 11);
        server.getPluginManager().callEvent(pick);
        assertEquals("sword", kitOf(steve));
        assertTrue(pick.isCancelled());
        server.getPluginManager().callEvent(new InventoryClickEvent(view, 17));
        assertEquals("sword", kitOf(steve));
        assertEquals(Material.NETHER_STAR, steve.getInventory().getContents().get(0).getType());
        InventoryClickEvent empty = new InventoryClickEvent(view, 0);
        server.getPluginManager().callEvent(empty);
        assertTrue(empty.isCancelled());
    }

    @Test
    void menuClicksOfOthersAreCancelledAndTheConsoleHasNoMenu() {
        run(alex, "kit gui");
        InventoryClickEvent click = new InventoryClickEvent(alex.getOpenInventory(), 12);
        server.getPluginManager().callEvent(click);
        assertTrue(click.isCancelled());
        assertEquals("", kitOf(alex));
        assertTrue(alex.getInventory().getContents().isEmpty());
        assertEquals(1, run(server.getConsoleSender(), "kit gui").size());
    }

    @Test
    void itemGivesEachNamedItem() {
        run(steve, "kit item strength Alex 3");
        run(steve, "kit item relic Alex");
        run(steve, "kit item arbalest Alex 2");
        run(server.getConsoleSender(), "kit item longbow Alex");
        List<ItemStack> items = alex.getInventory().getContents();
        assertEquals(List.of(Material.BLAZE_POWDER, Material.NETHER_STAR, Material.CROSSBOW, Material.CROSSBOW, Material.BOW),
                items.stream().map(ItemStack::getType).toList());
        assertEquals(3, items.get(0).getAmount());
        run(steve, "kit item relic");
        assertEquals(Material.NETHER_STAR, steve.getInventory().getContents().get(0).getType());
    }

    @Test
    void itemIsRefusedWithoutRightsPlayerOrKnownItem() {
        assertEquals(1, run(alex, "kit item relic").size());
        assertEquals(1, run(server.getConsoleSender(), "kit item relic").size());
        assertEquals(1, run(steve, "kit item relic Nobody").size());
        assertEquals(1, run(steve, "kit item sword Alex").size());
        assertTrue(alex.getInventory().getContents().isEmpty() && steve.getInventory().getContents().isEmpty());
    }

    @Test
    void strengthIsSetAndTheTargetIsTold() {
        run(steve, "kit strength -2 Alex");
        assertEquals(-2, PlayerStats.getLevel(alex));
        assertTrue(alex.messages.get(0).endsWith("-2"));
        run(steve, "kit strength 3");
        assertEquals(3, PlayerStats.getLevel(steve));
    }

    @Test
    void strengthIsRefusedWithoutRightsPlayerOrNumber() {
        assertEquals(1, run(steve, "kit strength 5 Nobody").size());
        assertEquals(1, run(steve, "kit strength five Alex").size());
        assertTrue(alex.messages.isEmpty());
        assertEquals(1, run(alex, "kit strength 5").size());
        assertEquals(1, run(server.getConsoleSender(), "kit strength 5").size());
        assertEquals(0, PlayerStats.getLevel(alex));
    }

    @Test
    void randomStoresOneOfTheSixKits() {
        run(server.getConsoleSender(), "kit random Alex");
        assertTrue(KITS.contains(kitOf(alex)));
        assertEquals(1, alex.messages.size());
        assertEquals(1, run(alex, "kit random Steve").size());
        assertEquals(1, run(steve, "kit random Nobody").size());
        assertEquals("", kitOf(steve));
    }

    @Test
    void selectKitSetsTheKitOfTheSenderOrTheNamedPlayer() {
        run(steve, "kit select-kit Trident");
        assertEquals("trident", kitOf(steve));
        run(steve, "kit select-kit bow Alex");
        assertEquals("bow", kitOf(alex));
        run(alex, "kit select-kit sword");
        run(steve, "kit select-kit sword Nobody");
        assertEquals(1, run(server.getConsoleSender(), "kit select-kit sword").size());
        assertEquals(6, run(steve, "kit select-kit").size());
        assertEquals("bow", kitOf(alex));
        assertEquals("trident", kitOf(steve));
    }

    @Test
    void usageIsLongerForOperators() {
        List<String> forPlayers = run(alex, "kit nonsense");
        List<String> forOperators = run(steve, "kit nonsense");
        assertEquals(2, forPlayers.size());
        assertEquals(forPlayers, forOperators.subList(0, 2));
        assertEquals(6, forOperators.size());
    }

    @Test
    void tabCompletionFollowsEachArgument() {
        assertEquals(6, server.tabComplete(steve, "kit ").size());
        assertEquals(List.of("select-kit", "strength"), server.tabComplete(steve, "kit s"));
        assertTrue(server.tabComplete(alex, "kit ").isEmpty());
        assertEquals(KITS, server.tabComplete(steve, "kit select-kit "));
        assertEquals(List.of("strength", "relic", "arbalest", "longbow"), server.tabComplete(steve, "kit item "));
        assertEquals(List.of("arbalest"), server.tabComplete(steve, "kit item A"));
        assertTrue(server.tabComplete(alex, "kit item ").isEmpty());
        assertEquals(List.of("Alex"), server.tabComplete(steve, "kit item relic a"));
        assertEquals(List.of("Steve", "Alex"), server.tabComplete(steve, "kit strength 1 "));
        assertTrue(server.tabComplete(alex, "kit strength 1 ").isEmpty());
    }
}
