// Stands in for the Paper server API: a leashed entity is let go.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityUnleashEvent extends Event {
    private final Entity entity;

    public EntityUnleashEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
