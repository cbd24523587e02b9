/*
 * Walks the education screen's two steps, school name then class. Each step toasts on an empty
 * field, or saves its answer and moves on. The class step's Next starts LikesActivity and finishes
 * this screen. LikesActivity's back button then reopens this screen at the class step with the
 * saved class refilled.
 */
package com.dorrevio.allaboutme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EducationActivityTest {

    private EducationActivity activity;

    @Before
    public void setUp() throws Exception {
        // Clears the app's statics so the sound player and AppSP start new for this screen.
        Flow.reset();
        // Family's sisters step opens this screen with no extras.
        activity = Robolectric.buildActivity(EducationActivity.class).setup().get();
    }

    @Test
    public void schoolAndClassAreCheckedSavedAndLikesOpensWhoseBackRefillsTheClass() throws Exception {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlEducationScreenOne).getVisibility());
        answer(R.id.btnSchoolNameNext, R.id.etSchoolName, "Hill School", "userSchoolName");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlEducationScreenTwo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rlEducationScreenOne).getVisibility());

        // The field is emptied first, so the value seen after Back can only come from the saved
        // preference.
        field(R.id.etSchoolName).setText("");
        activity.findViewById(R.id.btnClassNameBack).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlEducationScreenOne).getVisibility());
        assertEquals("Hill School", field(R.id.etSchoolName).getText().toString());
        activity.findViewById(R.id.btnSchoolNameNext).performClick();

        answer(R.id.btnClassNameNext, R.id.etClassName, "3B", "userClassRoom");
        // Next on the class step starts LikesActivity and finishes this screen, so Back must start
        // a new EducationActivity.
        LikesActivity likes = Flow.next(activity, LikesActivity.class);
        assertTrue(activity.isFinishing());

        likes.findViewById(R.id.btnVegetablesBack).performClick();
        activity = Flow.next(likes, EducationActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlEducationScreenTwo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rlEducationScreenOne).getVisibility());
        assertEquals("3B", field(R.id.etClassName).getText().toString());
    }

    /**
     * Both steps share one toast text. The first tap hits an empty field, and the second must save
     * exactly the typed value under key.
     */
    private void answer(int next, int id, String value, String key) {
        activity.findViewById(next).performClick();
        assertEquals("Please fill-in the required field", ShadowToast.getTextOfLatestToast());
        field(id).setText(value);
        activity.findViewById(next).performClick();
        assertEquals(value, Flow.prefs().getString(key, null));
    }

    private EditText field(int id) {
        return (EditText) activity.findViewById(id);
    }
}
