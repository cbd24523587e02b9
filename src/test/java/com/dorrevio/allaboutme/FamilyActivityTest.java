/*
 * Covers the family screen's seven steps: family picture, father's name and occupation, mother's
 * name and occupation, then the brothers and sisters counts. Each Next refuses an empty answer
 * with a toast, or saves the value to the default preferences and shows the next step. Each Back
 * shows the step before with its value read back. Step one's Back starts AboutMeActivity at its
 * age step, the sisters step's Next starts EducationActivity, and EducationActivity's first Back
 * reopens this screen at the sisters step.
 */
package com.dorrevio.allaboutme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FamilyActivityTest {

    /**
     * The third test replaces this with the instance that EducationActivity's back button starts.
     */
    private FamilyActivity activity;

    @Before
    public void setUp() throws Exception {
        Flow.reset();
        // AboutMe's age step opens this screen with no extras.
        activity = Robolectric.buildActivity(FamilyActivity.class).setup().get();
    }

    @Test
    public void familyPictureIsStoredAndShownAndBackOpensTheAgeStep() throws Exception {
        Flow.assertShown(activity, R.id.rlFamilyActivityScreenOne);
        // Without a picture, Next only toasts. Flow.takePicture taps rlFamilyPicture here, not the
        // image view, and answers with an 8 by 6 red thumbnail.
        Flow.tap(activity, R.id.btnFamilyPictureNext);
        assertEquals("Please add your family picture", ShadowToast.getTextOfLatestToast());

        Bitmap thumbnail = Flow.takePicture(activity);
        // The picture is stored under the family keys and shown as the very same Bitmap, and the
        // label over it is hidden.
        Flow.assertStored(thumbnail, "userFamilyPicture", "userFamilyPictureTaken");
        assertEquals(thumbnail, Flow.shownBitmap(activity, R.id.ivFamilyPicture));
        Flow.assertGone(activity, R.id.tvYourFamilyPicture);
        Flow.tap(activity, R.id.btnFamilyPictureNext);
        Flow.assertShown(activity, R.id.rlFamilyActivityScreenTwo);
        // Back from the father's name step shows the picture again, matched by pixels rather than
        // by object.
        Flow.tap(activity, R.id.btnFatherNameBack);
        Flow.assertShown(activity, R.id.rlFamilyActivityScreenOne);
        assertTrue(thumbnail.sameAs(Flow.shownBitmap(activity, R.id.ivFamilyPicture)));

        // Back from step one leaves this screen. The AboutMeActivity it starts opens at step four.
        Flow.tap(activity, R.id.btnFamilyPictureBack);
        AboutMeActivity aboutMe = Flow.next(activity, AboutMeActivity.class);
        assertEquals(View.VISIBLE, aboutMe.findViewById(R.id.rlAboutMeScreenFour).getVisibility());
    }

    @Test
    public void parentsStepsRefuseEmptyFieldsSaveAndMoveOnAndEachBackRefillsTheStepBefore() {
        // The taken flag alone lets step one's Next move on, so these tests skip the camera.
        Flow.prefs().edit().putBoolean("userFamilyPictureTaken", true).commit();
        Flow.tap(activity, R.id.btnFamilyPictureNext);

        // Each call checks one step: its empty-field toast, the saved value and the next step
        // shown.
        answer(R.id.btnFatherNameNext, R.id.etFatherName, "Tom", "userFatherName",
                "Please enter your father's name", R.id.rlFamilyActivityScreenThree);
        answer(R.id.btnFatherOccupationNext, R.id.etFatherOccupation, "Baker", "userFatherOccupation",
                "Please Enter your father's occupation", R.id.rlFamilyActivityScreenFour);
        answer(R.id.btnMotherNameNext, R.id.etMotherName, "Eva", "userMotherName",
                "Please enter your mother's name", R.id.rlFamilyActivityScreenFive);
        answer(R.id.btnMotherOccupationNext, R.id.etMotherOccupation, "Nurse", "userMotherOccupation",
                "Please enter your mother's occupation", R.id.rlFamilyActivityScreenSix);

        // With every field blanked, each value seen after Back must be refilled from preferences.
        for (int id : new int[]{R.id.etFatherName, R.id.etFatherOccupation, R.id.etMotherName, R.id.etMotherOccupation}) {
            ((EditText) activity.findViewById(id)).setText("");
        }
        // Walks back from the brothers step to the father's name step; each Back refills the step
        // it lands on.
        back(R.id.btnBrothersCountBack, R.id.rlFamilyActivityScreenFive, R.id.etMotherOccupation, "Nurse");
        back(R.id.btnMotherOccupationBack, R.id.rlFamilyActivityScreenFour, R.id.etMotherName, "Eva");
        back(R.id.btnMotherNameBack, R.id.rlFamilyActivityScreenThree, R.id.etFatherOccupation, "Baker");
        back(R.id.btnFatherOccupationBack, R.id.rlFamilyActivityScreenTwo, R.id.etFatherName, "Tom");
    }

    @Test
    public void returnFromEducationRefillsSistersAndSistersNextOpensEducation() throws Exception {
        // Counts are stored as strings, the same way the count steps save them.
        Flow.prefs().edit().putString("userBrothersCount", "2").putString("userSistersCount", "1").commit();
        // EducationActivity's first Back starts this screen at step seven, with the sisters count
        // refilled, rather than at the picture.
        EducationActivity education = Robolectric.buildActivity(EducationActivity.class).setup().get();
        education.findViewById(R.id.btnSchoolNameBack).performClick();
        activity = Flow.next(education, FamilyActivity.class);
        Flow.assertShown(activity, R.id.rlFamilyActivityScreenSeven);
        Flow.assertGone(activity, R.id.rlFamilyActivityScreenOne);
        assertEquals("1", text(R.id.etSistersCount));

        // Back from sisters refills the brothers count. The count steps use the generic toast, and
        // Next from brothers shows step seven.
        back(R.id.btnSistersCountBack, R.id.rlFamilyActivityScreenSix, R.id.etBrothersCount, "2");
        ((EditText) activity.findViewById(R.id.etBrothersCount)).setText("");
        answer(R.id.btnBrothersCountNext, R.id.etBrothersCount, "3", "userBrothersCount",
                "Please fill-in the required field", R.id.rlFamilyActivityScreenSeven);
        ((EditText) activity.findViewById(R.id.etSistersCount)).setText("");
        // Next on sisters saves "4", starts EducationActivity and finishes this screen, whose
        // views still show step seven.
        answer(R.id.btnSistersCountNext, R.id.etSistersCount, "4", "userSistersCount",
                "Please fill-in the required field", R.id.rlFamilyActivityScreenSeven);
        Flow.next(activity, EducationActivity.class);
        assertTrue(activity.isFinishing());
    }

    /** Next on an empty field shows its toast; with a value it is saved and {@code then} shows. */
    private void answer(int next, int field, String value, String key, String toast, int then) {
        Flow.tap(activity, next);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(field)).setText(value);
        Flow.tap(activity, next);
        assertEquals(value, Flow.prefs().getString(key, null));
        Flow.assertShown(activity, then);
    }

    /**
     * Taps a Back button and expects the previous step shown, with its field holding a value the
     * callers have already blanked.
     */
    private void back(int button, int step, int field, String value) {
        Flow.tap(activity, button);
        Flow.assertShown(activity, step);
        assertEquals(value, text(field));
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
