package app.bitmaps;

import talnetia.fishing_for_trophy.mod.Particle;

import java.util.ArrayList;
import java.util.List;

/**
 * The scene's particles (splashes): spawn hands back the new particle for the caller to set its
 * life, scale and alpha; update moves them and drops those whose Life has run out.
 */
public class ParticleSystem {
    private final List<Particle> particles = new ArrayList<>();

    public Particle spawn(int texture, int x, int y, int velocityX, int velocityY) {
        Particle p = new Particle();
        p.Texture = texture;
        p.PositionX = x;
        p.PositionY = y;
        p.VelocityX = velocityX;
        p.VelocityY = velocityY;
        p.Scale = 1f;
        p.Alpha = 255f;
        p.Life = 100f;
        particles.add(p);
        return p;
    }

    public void update(float ticks) {
        for (int i = particles.size() - 1; i >= 0; i--) {
            Particle p = particles.get(i);
            p.Update(ticks);
            if (p.Life <= 0) particles.remove(i);
        }
    }

    public void draw() {
        for (Particle p : particles) p.Draw();
    }

    public void killAll() {
        particles.clear();
    }
}
