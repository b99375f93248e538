package app.bitmaps;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.mod.GameButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Touch handler of the GL scenes' on-screen buttons: hoveredButton is the ButtonNumber under the
 * finger (-1 for none); action is the button a scene was asked to act on, -1 once consumed.
 * A hovered button grows to 1.2 and the others shrink back to 1.
 */
public class ButtonMenu {
    public final List<GameButton> buttons = new ArrayList<>();
    public int hoveredButton = -1;
    public int action = -1;

    /** A button covers 64 x 64 around its position, times its scale. */
    public void updateHover(int x, int y) {
        hoveredButton = -1;
        for (GameButton b : buttons) {
            float half = 32f * b.Scale;
            if (b.Visible && Math.abs(x - b.PositionX) <= half && Math.abs(y - b.PositionY) <= half)
                hoveredButton = b.ButtonNumber;
        }
    }

    public void reset() {
        hoveredButton = -1;
        action = -1;
    }

    public void update(float ticks) {
        for (GameButton b : buttons) {
            float target = b.ButtonNumber == hoveredButton ? 1.2f : 1f;
            b.Scale += (target - b.Scale) * Math.min(1f, 10f * ticks);
        }
    }

    /** Touch y runs down from the top, drawing y up from the bottom of the 320 x 480 area. */
    public void draw() {
        for (GameButton b : buttons) {
            if (!b.Visible) continue;
            int texture = b.ButtonNumber == hoveredButton ? b.TextureHi : b.Texture;
            MyAppData.textureSprites[texture].drawOpaque(b.PositionX, 480 - b.PositionY, b.Scale);
        }
    }
}
