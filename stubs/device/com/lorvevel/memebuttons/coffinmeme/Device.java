// Stand-in for the device's GPU, GL thread and touch screen: Robolectric gives the game view no
// surface, so this plays the GL thread for a launched AndroidLauncher. Its GL10 and GL20 draw
// nothing and answer what libGDX asks; touches go to the game view as the screen sends them, and
// every sound that the media player opens lasts five seconds.
package com.lorvevel.memebuttons.coffinmeme;

import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Device {
    private final AndroidGraphics graphics;
    private final GL10 gl10 = standIn(GL10.class);
    private int lastId;

    public Device(AndroidLauncher launcher) {
        graphics = (AndroidGraphics) launcher.getGraphics();
        graphics.setGL20(standIn(GL20.class));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(5000, 0));
    }

    /** The first surface, width by height pixels: this calls GameMain.create. */
    public void surface(int width, int height) {
        graphics.onSurfaceCreated(gl10, null);
        graphics.onSurfaceChanged(gl10, width, height);
    }

    /** One frame: this calls GameMain.render. */
    public void frame() {
        graphics.onDrawFrame(gl10);
    }

    /** A touch at x, y from the top left, as the screen reports it. */
    public void touch(int action, float x, float y) {
        graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @SuppressWarnings("unchecked")
    private <T> T standIn(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            Class<?> returns = method.getReturnType();
            if (name.equals("glGetString")) return "OpenGL ES 2.0";
            if (name.matches("glGet(Shader|Program)iv") && ((int) args[1] == GL20.GL_COMPILE_STATUS
                    || (int) args[1] == GL20.GL_LINK_STATUS)) ((IntBuffer) args[2]).put(0, 1);
            if (name.startsWith("glGen") || name.startsWith("glCreate")) return ++lastId;
            if (returns == int.class) return 0;
            if (returns == boolean.class) return false;
            return null;
        });
    }
}
