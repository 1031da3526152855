package com.lorvevel.memebuttons.coffinmeme;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.lorvevel.memebuttons.coffinmeme.DrawRecorder.Draw;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ButtonTest {
    private Device device;
    private DrawRecorder batch;
    private Texture up, down, off;
    private Button button;

    /** A running app on a 480 by 800 screen, and a button at 100, 200 from textures handed in. */
    @Before
    public void startTheApp() {
        device = new Device(Robolectric.setupActivity(AndroidLauncher.class));
        device.surface(480, 800);
        batch = new DrawRecorder();
        up = new Texture("button.png");
        down = new Texture("buttonP.png");
        off = new Texture("1.png");
        button = new Button(up, down);
        button.setPos(100, 200);
    }

    private List<Draw> render() {
        batch.begin();
        button.renderButton(batch);
        batch.end();
        return batch.drawn;
    }

    /** Job 8: the pushed texture shows from the frame after the touch; the click is reported once. */
    @Test
    public void pushedLookAndClickOnce() {
        device.touch(ACTION_DOWN, 150, 500);
        assertEquals(List.of(new Draw(up, 100, 200, 256, 256)), render());
        assertEquals(down, render().get(0).texture());
        assertFalse(button.wasPushed());
        device.touch(ACTION_UP, 150, 500);
        render();
        assertTrue(button.wasPushed());
        assertFalse(button.wasPushed());
        assertEquals(up, render().get(0).texture());
    }

    /** Job 8: all four edges count, and y is taken from the bottom of the screen. */
    @Test
    public void edgesAreInclusiveFromTheBottom() {
        device.touch(ACTION_DOWN, 100, 600);
        float[][] inside = {{100, 600}, {356, 344}}, outside = {{99, 600}, {357, 344}, {100, 601}, {356, 343}};
        for (float[] at : inside) {
            device.touch(ACTION_MOVE, at[0], at[1]);
            assertTrue(button.isButtonPushed());
        }
        for (float[] at : outside) {
            device.touch(ACTION_MOVE, at[0], at[1]);
            assertFalse(button.isButtonPushed());
        }
    }

    /** Job 9: a disabled button shows its texture and is never pushed; enabled, it works again. */
    @Test
    public void disabledButtonIsNeverPushed() {
        button.setDisableButtonPointer(off);
        button.disableButton();
        device.touch(ACTION_DOWN, 150, 500);
        assertEquals(off, render().get(0).texture());
        assertEquals(off, render().get(0).texture());
        assertFalse(button.isButtonPushed());
        device.touch(ACTION_UP, 150, 500);
        render();
        assertFalse(button.wasPushed());

        button.enableButton();
        device.touch(ACTION_DOWN, 150, 500);
        assertEquals(up, render().get(0).texture());
        assertEquals(down, render().get(0).texture());
    }

    /** Job 9: without a disabled texture, disabling and enabling print the error and change nothing. */
    @Test
    public void disablingWithoutTextureOnlyPrintsTheError() {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            button.disableButton();
            button.enableButton();
        } finally {
            System.setOut(console);
        }
        String error = "ERROR!!! Disabled texture doesn't exist! Can't do this operation.";
        assertEquals(error + System.lineSeparator() + error + System.lineSeparator(), printed.toString());
        device.touch(ACTION_DOWN, 150, 500);
        render();
        assertEquals(down, render().get(0).texture());
    }

    /** Job 10: the text texture is drawn over the button at the same place and size. */
    @Test
    public void textIsDrawnOverTheButton() {
        button.addTextTexture("2.png");
        List<Draw> drawn = render();
        assertEquals(2, drawn.size());
        Draw text = drawn.get(1);
        assertEquals(64, text.texture().getWidth());
        assertEquals(new Draw(text.texture(), 100, 200, 256, 256), text);
    }

    /** Job 11: the size swings at 0.4 a second, turning in the step that passes each bound. */
    @Test
    public void animationSwingsBetweenMinAndMax() throws Exception {
        button.setMinMaxAnimation(0.9f, 1.1f);
        float size = button.getSize(), before = size;
        boolean shrinking = true;
        int turns = 0;
        for (int frame = 0; frame < 500 && turns < 2; frame++) {
            Thread.sleep(10);
            device.frame();
            batch.begin();
            button.renderAnimatedButton(batch);
            batch.end();
            assertEquals(256 * size, batch.drawn.get(0).width(), 1e-3f);
            float step = button.getSize() - size;
            assertEquals(Gdx.graphics.getDeltaTime() * 0.4f, Math.abs(step), 1e-5f);
            if (step > 0 == shrinking) {
                assertTrue(shrinking ? size < 0.9f && before >= 0.9f : size > 1.1f && before <= 1.1f);
                shrinking = !shrinking;
                turns++;
            }
            before = size;
            size = button.getSize();
        }
        assertEquals(2, turns);
    }

    /** Job 11: a disabled animated button is drawn at full size and its size stays. */
    @Test
    public void disabledAnimatedButtonStaysFullSize() {
        button.setMinMaxAnimation(0.5f, 1.5f);
        button.setDisableButtonPointer(off);
        button.disableButton();
        device.frame();
        batch.begin();
        button.renderAnimatedButton(batch);
        batch.end();
        assertEquals(List.of(new Draw(off, 100, 200, 256, 256)), batch.drawn);
        assertEquals(1f, button.getSize(), 0f);
    }

    /** Job 12: the resize ratio scales the texture's size, for paths and textures alike. */
    @Test
    public void resizeRatioScalesTheSize() {
        Button fromPaths = new Button("button.png", "buttonP.png", 0.5f);
        Button fromTextures = new Button(up, down, 2f);
        assertEquals(Arrays.asList(128, 128, 512, 512), Arrays.asList((int) fromPaths.getSizeX(),
                (int) fromPaths.getSizeY(), (int) fromTextures.getSizeX(), (int) fromTextures.getSizeY()));
    }

    /** Job 12: dispose frees the textures the button loaded from paths, never those handed in. */
    @Test
    public void disposeFreesOnlyWhatTheButtonLoaded() {
        Button loaded = new Button("button.png", "buttonP.png");
        loaded.addDisabledTexture("1.png");
        loaded.addTextTexture("2.png");
        loaded.dispose();
        for (Texture texture : (Texture[]) ReflectionHelpers.getField(loaded, "buttonTextures")) {
            assertEquals(0, texture.getTextureObjectHandle());
        }

        button.setDisableButtonPointer(off);
        button.addTextTexture("2.png");
        button.dispose();
        Texture[] textures = ReflectionHelpers.getField(button, "buttonTextures");
        for (Texture handedIn : Arrays.asList(up, down, off)) {
            assertNotEquals(0, handedIn.getTextureObjectHandle());
        }
        assertEquals(0, textures[Button.BUTTONTEXT].getTextureObjectHandle());
    }
}
