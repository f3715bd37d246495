// Stands in for the Paper server API: a scoreboard team.
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.ChatColor;

public class Team {
    private final Scoreboard board;
    private final String name;
    private final Set<String> entries = new LinkedHashSet<>();
    private ChatColor color = ChatColor.RESET;

    Team(Scoreboard board, String name) {
        this.board = board;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ChatColor getColor() {
        return color;
    }

    /**
     * Stores any value, null included, with none of the argument checks Bukkit's team makes.
     */
    public void setColor(ChatColor color) {
        this.color = color;
    }

    public void addEntry(String entry) {
        Team old = board.getEntryTeam(entry);
        if (old != null) {
            old.removeEntry(entry);
        }
        entries.add(entry);
    }

    public boolean removeEntry(String entry) {
        return entries.remove(entry);
    }

    public boolean hasEntry(String entry) {
        return entries.contains(entry);
    }
}
