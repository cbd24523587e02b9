/*
 * Drives the about-me screen through its name, picture, gender and age steps. Each step's Next
 * refuses empty or rejected input with a toast, or saves the answer to the default shared
 * preferences and swaps which step layout is visible. Every test begins with Flow.reset and
 * Flow.start, so the app's statics are renewed and the activity is the one the splash starts after
 * its 3 seconds. Back buttons must show the step before with its saved value put back. The age
 * step's Next hands over to FamilyActivity, whose back button reopens this screen at the age step.
 */
package com.dorrevio.allaboutme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics give bitmaps real pixels, so sameAs and the Base64 round trip in
 * Flow.assertStored compare actual image content.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutMeActivityTest {

    /**
     * The last test replaces this with the instance that FamilyActivity's back button starts, so
     * later lookups reach the new screen.
     */
    private AboutMeActivity activity;

    @Before
    public void setUp() throws Exception {
        // Runs before Flow.start so the activity is created against a cleared AppSP instance and a
        // new MediaPlayer.
        Flow.reset();
        activity = Flow.start();
    }

    @Test
    public void nameIsCheckedThenSavedAndThePictureStepShown() {
        // An empty name gives one toast and "R2D2" gives another, and in both cases step one stays
        // visible and nothing moves on.
        Flow.tap(activity, R.id.btnNameNext);
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        type(R.id.etName, "R2D2");
        Flow.tap(activity, R.id.btnNameNext);
        assertEquals("Invalid Input", ShadowToast.getTextOfLatestToast());
        Flow.assertShown(activity, R.id.rlAboutMeScreenOne);

        // A two-word name with a space passes, is saved under userName exactly as typed, and
        // replaces step one with step two.
        type(R.id.etName, "Anna Lee");
        Flow.tap(activity, R.id.btnNameNext);
        assertEquals("Anna Lee", Flow.prefs().getString("userName", null));
        Flow.assertShown(activity, R.id.rlAboutMeScreenTwo);
        Flow.assertGone(activity, R.id.rlAboutMeScreenOne);
    }

    @Test
    public void cameraThumbnailIsStoredAndShownThenBackRefillsTheName() {
        toPictureStep();
        // toPictureStep has already saved "Anna"; with no picture yet, Next only toasts.
        Flow.tap(activity, R.id.btnPictureNext);
        assertEquals("Please add your picture", ShadowToast.getTextOfLatestToast());

        // Flow.takePicture answers the camera intent with an 8 by 6 red thumbnail. Bitmap does not
        // override equals, so the assertEquals below checks that the very same object is shown,
        // and that the placeholder label is hidden.
        Bitmap thumbnail = Flow.takePicture(activity);
        Flow.assertStored(thumbnail, "userPicture", "userPictureTaken");
        assertEquals(thumbnail, Flow.shownBitmap(activity, R.id.ivUserPicture));
        Flow.assertGone(activity, R.id.tvPicture);

        // Back from the picture step shows step one with the saved name refilled.
        Flow.tap(activity, R.id.btnPictureBack);
        Flow.assertShown(activity, R.id.rlAboutMeScreenOne);
        assertEquals("Anna", ((EditText) activity.findViewById(R.id.etName)).getText().toString());
    }

    @Test
    public void galleryImageIsStoredAndShown() throws Exception {
        toPictureStep();
        // Tapping the picture opens a dialog. Choosing an image closes it and starts a chooser for
        // result that wraps ACTION_GET_CONTENT.
        Flow.tap(activity, R.id.ivUserPicture);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnChooseImage).performClick();
        assertFalse(dialog.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // The result carries only a content Uri, so the activity has to load the bitmap itself.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));

        // The host's media store decodes every image as its own 100 x 100 bitmap.
        Bitmap shown = Flow.shownBitmap(activity, R.id.ivUserPicture);
        assertEquals(100, shown.getWidth());
        // A gallery image is stored under the same keys as a camera thumbnail, and with it Next
        // reaches the gender step.
        Flow.assertStored(shown, "userPicture", "userPictureTaken");
        Flow.assertGone(activity, R.id.tvPicture);
        Flow.tap(activity, R.id.btnPictureNext);
        Flow.assertShown(activity, R.id.rlAboutMeScreenThree);
    }

    @Test
    public void genderTapHighlightsAndSavesItAndBackShowsTheSavedPicture() {
        toPictureStep();
        Bitmap thumbnail = Flow.takePicture(activity);
        Flow.tap(activity, R.id.btnPictureNext);

        // Tapping girl saves "F" and shows the coloured girl icon with the grey boy icon. Tapping
        // boy swaps both icons and overwrites the value with "M".
        Flow.tap(activity, R.id.rvGirl);
        assertEquals("F", Flow.prefs().getString("userGender", null));
        Flow.assertShown(activity, R.id.ivGirl);
        Flow.assertShown(activity, R.id.ivBoyGrey);
        Flow.assertGone(activity, R.id.ivBoy);
        Flow.assertGone(activity, R.id.ivGirlGrey);
        Flow.tap(activity, R.id.rvBoy);
        assertEquals("M", Flow.prefs().getString("userGender", null));
        Flow.assertShown(activity, R.id.ivBoy);
        Flow.assertGone(activity, R.id.ivGirl);

        // sameAs is used rather than equals because the picture shown after Back only has to match
        // in pixels, not be the same Bitmap object.
        Flow.tap(activity, R.id.btnGenderBack);
        Flow.assertShown(activity, R.id.rlAboutMeScreenTwo);
        assertTrue(thumbnail.sameAs(Flow.shownBitmap(activity, R.id.ivUserPicture)));
        Flow.tap(activity, R.id.btnPictureNext);
        Flow.tap(activity, R.id.btnGenderNext);
        Flow.assertShown(activity, R.id.rlAboutMeScreenFour);
    }

    @Test
    public void ageIsSavedAsNumberAndFamilyOpensAndItsBackRefillsTheAge() throws Exception {
        toPictureStep();
        Flow.takePicture(activity);
        Flow.tap(activity, R.id.btnPictureNext);
        Flow.tap(activity, R.id.rvGirl);
        Flow.tap(activity, R.id.btnGenderNext);

        // Back from the age step restores the gender step with the girl still highlighted and her
        // label in black.
        Flow.tap(activity, R.id.btnAgeBack);
        Flow.assertShown(activity, R.id.rlAboutMeScreenThree);
        Flow.assertShown(activity, R.id.ivGirl);
        assertEquals(Color.BLACK, ((TextView) activity.findViewById(R.id.tvGirl)).getCurrentTextColor());
        Flow.tap(activity, R.id.btnGenderNext);

        // An eleven-digit age is refused with the same toast as a bad name, and the step stays.
        // "8" is then saved as an int, not a string.
        Flow.tap(activity, R.id.btnAgeNext);
        assertEquals("Please enter your age", ShadowToast.getTextOfLatestToast());
        type(R.id.etAge, "12345678901");
        Flow.tap(activity, R.id.btnAgeNext);
        assertEquals("Invalid Input", ShadowToast.getTextOfLatestToast());
        Flow.assertShown(activity, R.id.rlAboutMeScreenFour);
        type(R.id.etAge, "8");
        Flow.tap(activity, R.id.btnAgeNext);
        assertEquals(8, Flow.prefs().getInt("userAge", 0));
        // Next on the age step starts FamilyActivity and finishes this screen, so coming back
        // needs a new AboutMeActivity.
        FamilyActivity family = Flow.next(activity, FamilyActivity.class);
        assertTrue(activity.isFinishing());

        // The new instance opens at step four instead of step one, with the saved int shown again
        // as "8".
        family.findViewById(R.id.btnFamilyPictureBack).performClick();
        activity = Flow.next(family, AboutMeActivity.class);
        Flow.assertShown(activity, R.id.rlAboutMeScreenFour);
        Flow.assertGone(activity, R.id.rlAboutMeScreenOne);
        assertEquals("8", ((EditText) activity.findViewById(R.id.etAge)).getText().toString());
    }

    /**
     * Shared prefix for every test past step one: it leaves "Anna" saved and step two showing.
     */
    private void toPictureStep() {
        type(R.id.etName, "Anna");
        Flow.tap(activity, R.id.btnNameNext);
    }

    /**
     * setText only fills the field; nothing is saved until a Next button is tapped.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
