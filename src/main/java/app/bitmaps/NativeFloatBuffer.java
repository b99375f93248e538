package app.bitmaps;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Floats in a direct buffer of native byte order, which GL can read; byteBuffer is what the GL
 * pointer calls take, and it reads from the position setPosition gives.
 */
public class NativeFloatBuffer {
    public final ByteBuffer byteBuffer;
    private final FloatBuffer floats;

    public NativeFloatBuffer(int count) {
        byteBuffer = ByteBuffer.allocateDirect(count * 4).order(ByteOrder.nativeOrder());
        floats = byteBuffer.asFloatBuffer();
    }

    public void put(float[] values) {
        floats.put(values);
    }

    public void setPosition(int index) {
        floats.position(index);
        byteBuffer.position(index * 4);
    }
}
