/*
 * Grows an item display over 10 runs, scaling x and y from nothing up to the size held in z while
 * translation, rotations and z stay fixed. It stops early if the display is dead.
 */
package app.shield;

import org.bukkit.entity.ItemDisplay;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Transformation;
import org.joml.Vector3f;

class TransformTask extends BukkitRunnable {
    private static final int GROWTH_TICKS = 10;
    private final Transformation transformation;
    private final ItemDisplay display;
    private int ticks;

    TransformTask(ShieldAbility ability, Transformation transformation, ItemDisplay display) {
        this.transformation = transformation;
        this.display = display;
    }

    @Override
    public void run() {
        if (ticks >= GROWTH_TICKS || display.isDead()) {
            cancel();
            return;
        }
        ticks++;
        // The z scale is the full size for both x and y. With z at 1.5, run 4 gives 1.5 * 4 / 10 =
        // 0.6.
        float size = transformation.getScale().z() * ticks / GROWTH_TICKS;
        display.setTransformation(new Transformation(transformation.getTranslation(), transformation.getLeftRotation(),
                new Vector3f(size, size, transformation.getScale().z()), transformation.getRightRotation()));
    }
}
