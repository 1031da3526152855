/*
 * Tests read a frame's draws back as comparable records, and whether the batch was disposed,
 * instead of anything reaching the screen.
 */
package com.lorvevel.memebuttons.coffinmeme;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/** A SpriteBatch that keeps what it was asked to draw since its last begin(). */
class DrawRecorder extends SpriteBatch {
    record Draw(Texture texture, float x, float y, float width, float height) {}

    final List<Draw> drawn = new ArrayList<>();
    boolean disposed;

    @Override
    public void begin() {
        drawn.clear();
        super.begin();
    }

    @Override
    public void draw(Texture texture, float x, float y, float width, float height) {
        // Super is not called, so recording replaces drawing; the record's generated equals lets a
        // test compare a whole draw at once.
        drawn.add(new Draw(texture, x, y, width, height));
    }

    @Override
    public void dispose() {
        disposed = true;
        super.dispose();
    }
}
