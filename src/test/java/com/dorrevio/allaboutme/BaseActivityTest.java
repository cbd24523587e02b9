/*
 * Checks what the four step screens have in common: the sound button, the banner and sharing.
 * Sound state lives in the static Constants.bgButtonSound player and the canPlayMusic preference,
 * and Flow.reset renews the player before each test. FamilyActivity, EducationActivity and
 * LikesActivity are built directly with no intent extras instead of being reached through the
 * flow.
 */
package com.dorrevio.allaboutme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import com.dorrevio.allaboutme.Helper.Constants;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Before
    public void setUp() throws Exception {
        Flow.reset();
    }

    @Test
    public void everyStepScreenNarratesAndItsSoundButtonMutesAndUnmutes() throws Exception {
        AboutMeActivity aboutMe = Flow.start();
        muteAndUnmute(aboutMe);

        // Mute on step one survives Next to step two. Unmuting there and going back plays again.
        aboutMe.findViewById(R.id.rvMusicButton).performClick();
        ((EditText) aboutMe.findViewById(R.id.etName)).setText("Anna");
        aboutMe.findViewById(R.id.btnNameNext).performClick();
        assertFalse(Constants.bgButtonSound.isPlaying());
        aboutMe.findViewById(R.id.rvMusicButton).performClick();
        aboutMe.findViewById(R.id.btnPictureBack).performClick();
        assertTrue(Constants.bgButtonSound.isPlaying());

        // Each later screen is checked with the player left running by the check before it.
        muteAndUnmute(Robolectric.buildActivity(FamilyActivity.class).setup().get());
        muteAndUnmute(Robolectric.buildActivity(EducationActivity.class).setup().get());
        muteAndUnmute(Robolectric.buildActivity(LikesActivity.class).setup().get());
    }

    @Test
    public void everyStepScreenLoadsItsBanner() throws Exception {
        // Only the first screen is reached through the splash. Each must carry an AdView with a
        // plain colour background.
        for (Activity screen : new Activity[]{Flow.start(),
                Robolectric.buildActivity(FamilyActivity.class).setup().get(),
                Robolectric.buildActivity(EducationActivity.class).setup().get(),
                Robolectric.buildActivity(LikesActivity.class).setup().get()}) {
            View banner = screen.findViewById(R.id.adView);
            assertTrue(banner instanceof AdView);
            assertTrue(banner.getBackground() instanceof ColorDrawable);
        }
    }

    @Test
    public void shareClickOffersTheAppsStoreLink() throws Exception {
        AboutMeActivity activity = Flow.start();
        // shareClick is given the context to share from. It starts a chooser wrapping an
        // ACTION_SEND whose text ends with this package's store address.
        activity.shareClick(activity);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.dorrevio.allaboutme"));
    }

    /**
     * The player must be running on entry. The first click pauses it, stores canPlayMusic false
     * and swaps the on icon for the off icon; the second click reverses all three. The getBoolean
     * defaults are the opposite of the expected value, so a missing key fails.
     */
    private static void muteAndUnmute(Activity screen) {
        assertTrue(Constants.bgButtonSound.isPlaying());
        View button = screen.findViewById(R.id.rvMusicButton);
        button.performClick();
        assertFalse(Constants.bgButtonSound.isPlaying());
        assertFalse(Flow.prefs().getBoolean("canPlayMusic", true));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivSoundOff).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ivSoundOn).getVisibility());

        button.performClick();
        assertTrue(Flow.prefs().getBoolean("canPlayMusic", false));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivSoundOn).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ivSoundOff).getVisibility());
    }
}
