/*
 * Robolectric tests drive LikesActivity through its three picker screens (vegetable, fruit, then
 * colour) by clicking views and idling the main looper. After each step they check which screen
 * layout is visible, what string a pick stored in the preferences read through Flow.prefs, and
 * which activity starts next. The pick helper carries a tap through its checks and then moves the
 * looper's clock on by one second, and every later step in a test relies on that wait. Each test
 * starts from Flow.reset and a freshly set-up activity.
 */
package com.dorrevio.allaboutme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorrevio.allaboutme.Helper.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LikesActivityTest {

    /**
     * Rebuilt before each test, so no screen position or pick carries over from one test to the
     * next.
     */
    private LikesActivity activity;

    @Before
    public void setUp() throws Exception {
        // The reset runs before the activity is built, so the activity's creation reads whatever
        // state the reset leaves.
        Flow.reset();
        // Education's class step opens this screen with no extras.
        activity = Robolectric.buildActivity(LikesActivity.class).setup().get();
    }

    @Test
    public void vegetableFruitAndColourArePickedInTurnThenTheProfileShowsThem() throws Exception {
        Flow.assertShown(activity, R.id.rlLikesScreenOne);
        // Stored values are compared exactly, case included: "Carrot" here but "apricot" and
        // "white" below.
        pick(R.id.ivCarrot, R.id.ivCarrotHL, "userFavoriteVegetable", "Carrot");
        Flow.assertShown(activity, R.id.rlLikesScreenTwo);
        Flow.assertGone(activity, R.id.rlLikesScreenOne);
        pick(R.id.ivApricot, R.id.ivApricotHL, "userFavoriteFruit", "apricot");
        Flow.assertShown(activity, R.id.rlLikesScreenThree);
        Flow.assertGone(activity, R.id.rlLikesScreenTwo);
        pick(R.id.ivWhite, R.id.ivWhiteHL, "userFavoriteColor", "white");

        FinalActivity profile = Flow.next(activity, FinalActivity.class);
        // The last pick must also finish this activity, so it is not left behind the profile.
        assertTrue(activity.isFinishing());
        // getCreatedFromResId names the drawable resource a background was built from. For
        // example, the carrot pick must give R.drawable.carrot, and the white colour pick must
        // give R.drawable.white_bar on the colour row.
        assertEquals(R.drawable.carrot, shadowOf(profile.findViewById(R.id.ivShowFavVegetable).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.apricot, shadowOf(profile.findViewById(R.id.ivShowFavFruit).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.white_bar, shadowOf(profile.findViewById(R.id.rvShowFavColor).getBackground()).getCreatedFromResId());
    }

    @Test
    public void backButtonsStepBackAScreenAndLeaveForTheClassStep() throws Exception {
        // Two picks, each with its 1 s wait, leave the colour screen showing before the first back
        // tap.
        pick(R.id.ivLeeks, R.id.ivLeeksHL, "userFavoriteVegetable", "Leeks");
        pick(R.id.ivKiwi, R.id.ivKiwiHL, "userFavoriteFruit", "Kiwi");
        activity.findViewById(R.id.btnColorsBack).performClick();
        Flow.assertShown(activity, R.id.rlLikesScreenTwo);
        Flow.assertGone(activity, R.id.rlLikesScreenThree);
        activity.findViewById(R.id.btnFruitesBack).performClick();
        Flow.assertShown(activity, R.id.rlLikesScreenOne);
        Flow.assertGone(activity, R.id.rlLikesScreenTwo);
        // On the first screen, back leaves the activity instead of stepping, and the class step
        // must start.
        activity.findViewById(R.id.btnVegetablesBack).performClick();
        Flow.next(activity, EducationActivity.class);
    }

    @Test
    public void soundTurnedOnHereNarratesTheNextScreen() {
        // A fresh install: no stored music choice, so the screen opens with sound off.
        Flow.assertShown(activity, R.id.ivSoundOff);
        activity.findViewById(R.id.rvMusicButton).performClick();
        Flow.assertShown(activity, R.id.ivSoundOn);
        pick(R.id.ivCarrot, R.id.ivCarrotHL, "userFavoriteVegetable", "Carrot");
        // Checked after pick has let 1 s pass. Constants.bgButtonSound is static, so it is shared
        // beyond this activity.
        assertTrue(Constants.bgButtonSound.isPlaying());
    }

    @Test
    public void aTapOnAnItemsNameReachesTheItem() {
        // The third child of the item's parent is taken as its name label. A layout change breaks
        // this with a cast or index error.
        View name = ((ViewGroup) activity.findViewById(R.id.ivLeeks).getParent()).getChildAt(2);
        int[] at = new int[2];
        name.getLocationInWindow(at);
        // Centre of the label in window coordinates. For example, a label at (100, 400) that is 80
        // by 40 is hit at (140, 420).
        float x = at[0] + name.getWidth() / 2f;
        float y = at[1] + name.getHeight() / 2f;
        // Touches go to the decor view, not to performClick, so hit-testing decides which view
        // gets the tap; the label must hand it on to the item.
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click that the up event posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Leeks", Flow.prefs().getString("userFavoriteVegetable", null));
    }

    /** Taps the item: its highlight alone shows and its name is saved, and after 1 s the next screen. */
    private void pick(int item, int highlight, String key, String value) {
        activity.findViewById(item).performClick();
        Flow.assertShown(activity, highlight);
        // The grid holding every cell, where each cell's first child is its highlight. The loop
        // requires all highlights but the tapped one to be gone.
        ViewGroup grid = (ViewGroup) activity.findViewById(highlight).getParent().getParent();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View other = ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
            if (other.getId() != highlight) {
                assertEquals(View.GONE, other.getVisibility());
            }
        }
        // The name is saved at the tap itself, before the 1 s wait.
        assertEquals(value, Flow.prefs().getString(key, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
