package com.dorrevio.allaboutme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.dorrevio.allaboutme.Helper.AppSP;
import com.dorrevio.allaboutme.Helper.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Moves through the app as a user does: each screen is opened with the intent that the screen
 * before it started.
 */
class Flow {

    /** The app's statics outlive one test in the sandbox: start each test as a new process. */
    static void reset() throws Exception {
        Field instance = AppSP.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Constants.isSoundMute = false;
        Constants.bgButtonSound = new MediaPlayer();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The launcher's activity, as Android opens it. */
    static Activity launch() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        return open(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
    }

    /** From the launcher to the name step, after the splash's 3 seconds. */
    static AboutMeActivity start() throws Exception {
        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(splash, AboutMeActivity.class);
    }

    /** Opens the activity that {@code from} started last, which must be {@code expected}. */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return expected.cast(open(intent));
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Picks "take a picture" in the dialog that a tap on the picture opens, and answers as the camera. */
    static Bitmap takePicture(Activity activity) {
        int picture = activity instanceof AboutMeActivity ? R.id.ivUserPicture : R.id.rlFamilyPicture;
        activity.findViewById(picture).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTakeImage).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap thumbnail = bitmap(Color.RED);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        return thumbnail;
    }

    static Bitmap bitmap(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** The picture shown is kept as Base64 that decodes to the same pixels, and marked as taken. */
    static void assertStored(Bitmap picture, String key, String takenKey) {
        assertTrue(picture.sameAs(FinalActivity.decodeBase64(prefs().getString(key, ""))));
        assertTrue(prefs().getBoolean(takenKey, false));
    }

    static Bitmap shownBitmap(Activity activity, int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void assertShown(Activity activity, int id) {
        assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
    }

    static void assertGone(Activity activity, int id) {
        assertEquals(View.GONE, activity.findViewById(id).getVisibility());
    }
}
