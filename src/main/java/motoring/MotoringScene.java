/*
 * Steers the boat in the motoring scene. Touch moves set a target point, and each draw call moves
 * MyAppData.ship toward it by the time since the last frame, then draws the boat.
 */
package motoring;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.mod.Common;

/**
 * The motoring scene (kState_Motoring): the boat (MyAppData.ship) runs toward the point the
 * finger moves to, at 100 units a second, and stops when the finger lifts.
 */
public class MotoringScene {
    private float targetX;
    private float targetY;
    private boolean moving;

    public void init() {
        targetX = MyAppData.ship.x;
        targetY = MyAppData.ship.y;
        moving = false;
        // Restarting the frame clock here makes the first frame's ticks count from init, not from
        // whatever set startNanos last.
        MyAppData.startNanos = System.nanoTime();
    }

    public void onTouchMove(int x, int y) {
        targetX = x;
        // Touch y runs down from the top of the 480-high area, but ship y runs up, so it is
        // flipped.
        targetY = 480 - y;
        moving = true;
    }

    public void onTouchUp(int x, int y) {
        moving = false;
    }

    public void draw() {
        long now = System.nanoTime();
        float ticks = (now - MyAppData.startNanos) / 1000000000f;
        MyAppData.startNanos = now;
        float dx = targetX - MyAppData.ship.x;
        float dy = targetY - MyAppData.ship.y;
        float dist = (float) Math.sqrt(dx * dx + dy * dy);
        if (moving && dist > 1f) {
            // The step is capped at the remaining distance so the boat never overshoots: from
            // (0,0) toward (30,40), dist 50, a 0.1 s frame moves it 10 units, to (6,8).
            float step = Math.min(dist, 100f * ticks);
            MyAppData.ship.x += dx / dist * step;
            MyAppData.ship.y += dy / dist * step;
        }
        MyAppData.textureSprites[Common.Textures.kTexture_Boat.ordinal()]
                .drawOpaque((int) MyAppData.ship.x, (int) MyAppData.ship.y, 1f);
    }
}
