/*
 * Launches the activity under Robolectric and checks the view tree, the banner's placement rules
 * and the keep-screen-on flag, then gives the first surface and checks that the game has loaded
 * its textures, left the music stopped and saved a zero count.
 */
package com.lorvevel.memebuttons.coffinmeme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** Job 1: the launcher lays out the game view and, over it, the banner; the first surface creates the game. */
    @Test
    public void launchShowsGameAndBanner() throws Exception {
        AndroidLauncher launcher = Robolectric.setupActivity(AndroidLauncher.class);
        // Idling the main looper runs work posted during launch, such as the banner's load
        // callback, before the layout is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Child 0 must be the libGDX view and child 1 the banner, so the banner is added later and
        // drawn over the game.
        RelativeLayout layout = (RelativeLayout) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(((AndroidGraphics) launcher.getGraphics()).getView(), layout.getChildAt(0));
        AdView banner = (AdView) layout.getChildAt(1);
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue((launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // Robolectric gives the view no surface, so the game exists only after Device hands over
        // the first one, and its fields are read only after this line.
        new Device(launcher).surface(480, 800);
        assertEquals(128, launcher.game.background0.getWidth());
        assertEquals(64, launcher.game.play.getWidth());
        assertFalse(launcher.game.music.isPlaying());
        assertEquals("0", Files.readString(new File(launcher.getFilesDir(), PushingCounter.SAVEFILE).toPath()));
    }
}
