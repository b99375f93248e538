/* Stand-in for the GPU and the GL thread (a renderer/device is not rebuilt here); see below. */
package gldevice;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GPU and for GLSurfaceView's GL thread, neither of which exists under
 * Robolectric. gl is a GL10 that hands out texture names and keeps the ones alive, and counts
 * draw calls; every other call is accepted and does nothing. create, frame and touch play the
 * host: they call a GLSurfaceView.Renderer as the GL thread does and give touches to its view.
 */
public class GLDevice {
    public final GL10 gl;
    public final Set<Integer> textures = new HashSet<>();
    public int drawCalls;
    private int nextName = 1;

    public GLDevice() {
        gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                (proxy, method, args) -> call(proxy, method, args));
    }

    private Object call(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "glGenTextures":
            case "glDeleteTextures":
                int[] names = (int[]) args[1];
                for (int i = 0; i < (int) args[0]; i++) {
                    int at = (int) args[2] + i;
                    if (method.getName().equals("glDeleteTextures")) {
                        textures.remove(names[at]);
                    } else {
                        names[at] = nextName++;
                        textures.add(names[at]);
                    }
                }
                return null;
            case "glDrawArrays":
            case "glDrawElements":
                drawCalls++;
                return null;
            case "glGetString":
                return "GLDevice";
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "GLDevice.gl";
            default:
                return method.getReturnType() == int.class ? 0 : null;
        }
    }

    /** What the GL thread does once the surface exists: created, then its size. */
    public void create(GLSurfaceView.Renderer renderer, int width, int height) {
        renderer.onSurfaceCreated(gl, null);
        renderer.onSurfaceChanged(gl, width, height);
    }

    public void frame(GLSurfaceView.Renderer renderer) {
        renderer.onDrawFrame(gl);
    }

    /** action is a MotionEvent action; x and y in the view's pixels. */
    public static boolean touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        try {
            return view.dispatchTouchEvent(event);
        } finally {
            event.recycle();
        }
    }
}
