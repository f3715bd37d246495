// Stands in for the Paper server API: a player's shield is disabled by a hit.
package io.papermc.paper.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerShieldDisableEvent extends PlayerEvent {
    public PlayerShieldDisableEvent(Player player) {
        super(player);
    }
}
