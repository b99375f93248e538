package app.bitmaps;

import android.opengl.Matrix;

/**
 * The current model matrix of the scene's own geometry (rod, line, fish body), kept in OpenGL's
 * column-major order; each call multiplies onto it from the right, as glTranslatef and the like
 * do.
 */
public class MatrixStack {
    private final float[] matrix = new float[16];

    public MatrixStack() {
        loadIdentity();
    }

    public void loadIdentity() {
        Matrix.setIdentityM(matrix, 0);
    }

    public void translate(float x, float y, float z) {
        Matrix.translateM(matrix, 0, x, y, z);
    }

    /** angle in degrees about the axis (x, y, z). */
    public void rotate(float angle, float x, float y, float z) {
        Matrix.rotateM(matrix, 0, angle, x, y, z);
    }

    public void scale(float x, float y, float z) {
        Matrix.scaleM(matrix, 0, x, y, z);
    }

    public void copyTo(float[] dest, int offset) {
        System.arraycopy(matrix, 0, dest, offset, 16);
    }
}
