// Stands in for the Paper server API: entity types.
package org.bukkit.entity;

public enum EntityType {
    ITEM_DISPLAY(ItemDisplay.class), CAT(Cat.class), ARROW(Arrow.class), ZOMBIE(Zombie.class);

    private final Class<? extends Entity> entityClass;

    EntityType(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }
}
