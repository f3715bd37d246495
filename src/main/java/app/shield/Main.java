/*
 * Starts the plugin. It stores the instance statically, writes the default config, loads
 * stored.properties from the data folder and creates the strength manager. It then registers
 * CombatListener, ShieldAbility and KitCommand as event listeners and wires the kit and ability
 * commands. Static helpers give other classes the instance and the Stored data, compare scoreboard
 * teams, and assign random kits.
 */
package app.shield;

import java.io.File;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class Main extends JavaPlugin {
    /**
     * The six kit names randomize picks from; TextFormatter has a color for each.
     */
    private static final String[] KITS = {"sword", "axe", "trident", "shield", "bow", "crossbow"};
    private static Main instance;
    private static Stored stored;

    public StrengthManager strengthManager;

    public static Main getInstance() {
        return instance;
    }

    public static Stored getStored() {
        return stored;
    }

    @Override
    public void onEnable() {
        // The instance is assigned first, so getInstance works for anything that runs later in
        // setup.
        instance = this;
        saveDefaultConfig();
        stored = new Stored(new File(getDataFolder(), "stored.properties"));
        strengthManager = new StrengthManager();
        KitCommand kitCommand = new KitCommand();
        ShieldAbility shieldAbility = new ShieldAbility();
        getServer().getPluginManager().registerEvents(new CombatListener(), this);
        getServer().getPluginManager().registerEvents(shieldAbility, this);
        getServer().getPluginManager().registerEvents(kitCommand, this);
        // KitCommand handles both execution and tab completion for kit; ShieldAbility only
        // executes ability.
        getCommand("kit").setExecutor(kitCommand);
        getCommand("kit").setTabCompleter(kitCommand);
        getCommand("ability").setExecutor(shieldAbility);
    }

    /**
     * Returns true only for another player who is on the same main scoreboard team. A player
     * without a team gets a null team, so the result is false even when neither side has one.
     */
    public static boolean isTrusted(Player player, Entity entity) {
        if (!(entity instanceof Player other)) {
            return false;
        }
        Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
        Team team = board.getEntryTeam(player.getName());
        return team != null && team.equals(board.getEntryTeam(other.getName()));
    }

    public static void randomize(Player player) {
        // nextInt gives an index from 0 to 5, one per kit.
        String kit = KITS[ThreadLocalRandom.current().nextInt(KITS.length)];
        // The kit goes under key "", the same key KitCommandTest's kitOf reads back.
        stored.set(player.getUniqueId(), "", kit);
        player.sendMessage(ChatColor.GREEN + "Your kit is now " + ClassNames.displayName(kit));
    }
}
