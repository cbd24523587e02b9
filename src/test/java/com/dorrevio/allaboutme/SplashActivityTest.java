/*
 * A single Robolectric test puts answers from an earlier run into the preferences and launches the
 * app. It then checks that the splash blanks them: name and class room become empty, age 0, the
 * picture flag false, and music is switched back on. It also checks that back does not close the
 * splash, and that nothing starts until 3 s have passed, when AboutMeActivity opens on its first
 * screen.
 */
package com.dorrevio.allaboutme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        Flow.reset();
    }

    @Test
    public void launcherOpensSplashThatBlanksAnswersThenShowsNameStepAfterThreeSeconds() throws Exception {
        SharedPreferences prefs = Flow.prefs();
        prefs.edit().putString("userName", "Anna").putInt("userAge", 7).putBoolean("userPictureTaken", true)
                .putString("userClassRoom", "3B").putBoolean("canPlayMusic", false).commit();

        Activity splash = Flow.launch();
        assertTrue(splash instanceof SplashActivity);
        assertEquals("", prefs.getString("userName", null));
        assertEquals(0, prefs.getInt("userAge", -1));
        assertFalse(prefs.getBoolean("userPictureTaken", true));
        assertEquals("", prefs.getString("userClassRoom", null));
        assertTrue(prefs.getBoolean("canPlayMusic", false));

        // Back during the splash is swallowed: the activity must not be finishing.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // The 2900 ms and then 100 ms bracket the 3 s delay: nothing has started at 2.9 s, and
        // AboutMeActivity has started at 3.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AboutMeActivity aboutMe = Flow.next(splash, AboutMeActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals(View.VISIBLE, aboutMe.findViewById(R.id.rlAboutMeScreenOne).getVisibility());
        assertEquals(View.GONE, aboutMe.findViewById(R.id.rlAboutMeScreenTwo).getVisibility());
    }
}
