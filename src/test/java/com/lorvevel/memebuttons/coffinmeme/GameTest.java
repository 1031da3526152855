package com.lorvevel.memebuttons.coffinmeme;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.badlogic.gdx.graphics.Texture;
import com.lorvevel.memebuttons.coffinmeme.DrawRecorder.Draw;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private ActivityController<AndroidLauncher> controller;
    private Device device;
    private DrawRecorder batch;

    /** Launches the app and gives it its first surface, which creates the game. */
    private GameMain start(int width, int height) {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        device = new Device(controller.get());
        device.surface(width, height);
        controller.get().game.batch = batch = new DrawRecorder();
        return controller.get().game;
    }

    /** Touches down at x, y (from the top left) for a frame, then lifts at releaseX, releaseY. */
    private void press(float x, float y, float releaseX, float releaseY) {
        device.touch(ACTION_DOWN, x, y);
        device.frame();
        device.touch(ACTION_UP, releaseX, releaseY);
        device.frame();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File countFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), PushingCounter.SAVEFILE);
    }

    private String count() throws Exception {
        return Files.readString(countFile().toPath());
    }

    /** Job 2: the button and the icon are placed by the surface's orientation. */
    @Test
    public void laysOutByOrientation() {
        GameMain portrait = start(480, 800);
        assertEquals(Arrays.asList(96, 256, (short) 288, (short) 288), Arrays.asList(portrait.memeButton.getPosX(),
                portrait.memeButton.getPosY(), portrait.memeButton.getSizeX(), portrait.memeButton.getSizeY()));
        device.frame();
        assertEquals(new Draw(portrait.play, 204, 208, 72, 72), batch.drawn.get(batch.drawn.size() - 1));

        GameMain landscape = start(800, 480);
        assertEquals(Arrays.asList(256, 96, (short) 288, (short) 288), Arrays.asList(landscape.memeButton.getPosX(),
                landscape.memeButton.getPosY(), landscape.memeButton.getSizeX(), landscape.memeButton.getSizeY()));
        device.frame();
        assertEquals(new Draw(landscape.play, 364, 48, 72, 72), batch.drawn.get(batch.drawn.size() - 1));
    }

    /** Job 3: a press starts the sound and shows the stop icon, the next stops it; sliding off cancels. */
    @Test
    public void pressTogglesTheSound() {
        GameMain game = start(480, 800);
        press(240, 400, 240, 400);
        assertTrue(game.music.isPlaying());
        assertEquals(game.stop, batch.drawn.get(batch.drawn.size() - 1).texture());

        press(240, 400, 240, 400);
        assertFalse(game.music.isPlaying());
        assertEquals(game.play, batch.drawn.get(batch.drawn.size() - 1).texture());

        press(240, 400, 20, 400);
        assertFalse(game.music.isPlaying());
    }

    /** Job 4: each press that starts the sound is counted, saved and shown, on any target; stopping counts nothing. */
    @Test
    public void countsPressesAcrossRestarts() throws Exception {
        start(480, 800);
        press(240, 400, 240, 400);
        assertEquals("1", count());
        assertEquals("You pressed this button first time.", ShadowToast.getTextOfLatestToast());
        View text = ((LinearLayout) ShadowToast.getLatestToast().getView()).getChildAt(0);
        assertEquals(Gravity.CENTER, ((TextView) text).getGravity());

        press(240, 400, 240, 400);
        assertEquals("1", count());
        assertEquals(1, ShadowToast.shownToastCount());

        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 35;
        start(480, 800);
        press(240, 400, 240, 400);
        assertEquals("2", count());
        assertEquals("You pressed this button 2 times.", ShadowToast.getTextOfLatestToast());
    }

    /** Job 4: every fifth press adds one of the tips on a line of its own. */
    @Test
    public void everyFifthPressAddsATip() throws Exception {
        Files.writeString(countFile().toPath(), "4");
        start(480, 800);
        press(240, 400, 240, 400);
        String[] lines = ShadowToast.getTextOfLatestToast().split("\n");
        assertEquals("You pressed this button 5 times.", lines[0]);
        assertTrue(Arrays.asList(PushingCounter.TEXTINFO).contains(lines[1]));
    }

    /** Job 5: the two tiles scroll together, turn at 0 and at minus one screen height, and come back. */
    @Test
    public void backgroundScrollsAndTurns() {
        GameMain game = start(480, 800);
        float lowest = 0;
        boolean cameBack = false;
        for (int i = 0; i < 3600; i++) {
            device.frame();
            Draw tile0 = batch.drawn.get(0), tile1 = batch.drawn.get(1);
            assertEquals(new Draw(game.background1, tile0.x() + 800, 0, 800, 800), tile1);
            assertTrue(tile0.x() < 0.5f);
            lowest = Math.min(lowest, tile0.x());
            cameBack |= lowest < -800 && tile0.x() > 0;
        }
        assertTrue(lowest < -800 && lowest > -801);
        assertTrue(cameBack);
    }

    /** Job 6: the banner loads once, and show() and hide() go through the handler. */
    @Test
    public void bannerLoadsShowsAndHides() {
        start(480, 800);
        AdmobManager ads = new AdmobManager();
        ads.init(controller.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ReflectionHelpers.getField(ads.adView, "adListener"));

        ads.hide();
        assertEquals(View.VISIBLE, ads.adView.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, ads.adView.getVisibility());
        ads.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ads.adView.getVisibility());
    }

    /** Job 7: finishing the activity disposes the game while the GL thread keeps drawing. */
    @Test
    public void closingDisposesTheGame() throws Exception {
        GameMain game = start(480, 800);
        press(240, 400, 240, 400);
        MediaPlayer player = ReflectionHelpers.getField(game.music, "player");
        Thread glThread = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) device.frame();
        });
        glThread.start();
        controller.get().finish();
        controller.pause().stop().destroy();
        glThread.interrupt();
        glThread.join();

        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(batch.disposed);
        for (Texture texture : Arrays.asList(game.play, game.stop, game.background0, game.background1)) {
            assertEquals(0, texture.getTextureObjectHandle());
        }
    }

    /** Job 13: a game made without a messenger plays and stops the sound and asks for no message. */
    @Test
    public void gameWithoutMessengerShowsNoMessage() {
        start(480, 800);
        GameMain game = new GameMain();
        game.create();
        for (boolean playing : new boolean[] {true, false}) {
            device.touch(ACTION_DOWN, 240, 400);
            game.render();
            device.touch(ACTION_UP, 240, 400);
            game.render();
            assertEquals(playing, game.music.isPlaying());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
