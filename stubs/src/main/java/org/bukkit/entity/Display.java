// Stands in for the Paper server API: a display entity with its transformation.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Transformation;

public class Display extends Entity {
    public enum Billboard {
        FIXED, CENTER
    }

    /**
     * This stays null until it is set; Paper always returns the entity's current transformation.
     */
    private Transformation transformation;
    private Billboard billboard = Billboard.FIXED;

    public Display(Location location) {
        super(location);
    }

    public Transformation getTransformation() {
        return transformation;
    }

    public void setTransformation(Transformation transformation) {
        this.transformation = transformation;
    }

    public void setBillboard(Billboard billboard) {
        this.billboard = billboard;
    }
}
