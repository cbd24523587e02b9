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
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutMeActivityTest {

    private AboutMeActivity activity;

    @Before
    public void setUp() throws Exception {
        Flow.reset();
        activity = Flow.start();
    }

    @Test
    public void nameIsCheckedThenSavedAndThePictureStepShown() {
        tap(R.id.btnNameNext);
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        type(R.id.etName, "R2D2");
        tap(R.id.btnNameNext);
        assertEquals("Invalid Input", ShadowToast.getTextOfLatestToast());
        assertShown(R.id.rlAboutMeScreenOne);

        type(R.id.etName, "Anna Lee");
        tap(R.id.btnNameNext);
        assertEquals("Anna Lee", Flow.prefs().getString("userName", null));
        assertShown(R.id.rlAboutMeScreenTwo);
        assertGone(R.id.rlAboutMeScreenOne);
    }

    @Test
    public void cameraThumbnailIsStoredAndShownThenBackRefillsTheName() {
        toPictureStep();
        tap(R.id.btnPictureNext);
        assertEquals("Please add your picture", ShadowToast.getTextOfLatestToast());

        Bitmap thumbnail = takePicture(activity);
        assertStored(thumbnail, "userPicture", "userPictureTaken");
        assertEquals(thumbnail, ((BitmapDrawable) image(R.id.ivUserPicture).getDrawable()).getBitmap());
        assertGone(R.id.tvPicture);

        tap(R.id.btnPictureBack);
        assertShown(R.id.rlAboutMeScreenOne);
        assertEquals("Anna", ((EditText) activity.findViewById(R.id.etName)).getText().toString());
    }

    @Test
    public void galleryImageIsStoredAndShown() throws Exception {
        toPictureStep();
        tap(R.id.ivUserPicture);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnChooseImage).performClick();
        assertFalse(dialog.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));

        // The host's media store decodes every image as its own 100 x 100 bitmap.
        Bitmap shown = ((BitmapDrawable) image(R.id.ivUserPicture).getDrawable()).getBitmap();
        assertEquals(100, shown.getWidth());
        assertStored(shown, "userPicture", "userPictureTaken");
        assertGone(R.id.tvPicture);
        tap(R.id.btnPictureNext);
        assertShown(R.id.rlAboutMeScreenThree);
    }

    @Test
    public void genderTapHighlightsAndSavesItAndBackShowsTheSavedPicture() {
        toPictureStep();
        Bitmap thumbnail = takePicture(activity);
        tap(R.id.btnPictureNext);

        tap(R.id.rvGirl);
        assertEquals("F", Flow.prefs().getString("userGender", null));
        assertShown(R.id.ivGirl);
        assertShown(R.id.ivBoyGrey);
        assertGone(R.id.ivBoy);
        assertGone(R.id.ivGirlGrey);
        tap(R.id.rvBoy);
        assertEquals("M", Flow.prefs().getString("userGender", null));
        assertShown(R.id.ivBoy);
        assertGone(R.id.ivGirl);

        tap(R.id.btnGenderBack);
        assertShown(R.id.rlAboutMeScreenTwo);
        assertTrue(thumbnail.sameAs(((BitmapDrawable) image(R.id.ivUserPicture).getDrawable()).getBitmap()));
        tap(R.id.btnPictureNext);
        tap(R.id.btnGenderNext);
        assertShown(R.id.rlAboutMeScreenFour);
    }

    @Test
    public void ageIsSavedAsNumberAndFamilyOpensAndItsBackRefillsTheAge() throws Exception {
        toPictureStep();
        takePicture(activity);
        tap(R.id.btnPictureNext);
        tap(R.id.rvGirl);
        tap(R.id.btnGenderNext);

        tap(R.id.btnAgeBack);
        assertShown(R.id.rlAboutMeScreenThree);
        assertShown(R.id.ivGirl);
        assertEquals(Color.BLACK, ((TextView) activity.findViewById(R.id.tvGirl)).getCurrentTextColor());
        tap(R.id.btnGenderNext);

        tap(R.id.btnAgeNext);
        assertEquals("Please enter your age", ShadowToast.getTextOfLatestToast());
        type(R.id.etAge, "8");
        tap(R.id.btnAgeNext);
        assertEquals(8, Flow.prefs().getInt("userAge", 0));
        FamilyActivity family = Flow.next(activity, FamilyActivity.class);
        assertTrue(activity.isFinishing());

        family.findViewById(R.id.btnFamilyPictureBack).performClick();
        activity = Flow.next(family, AboutMeActivity.class);
        assertShown(R.id.rlAboutMeScreenFour);
        assertGone(R.id.rlAboutMeScreenOne);
        assertEquals("8", ((EditText) activity.findViewById(R.id.etAge)).getText().toString());
    }

    private void toPictureStep() {
        type(R.id.etName, "Anna");
        tap(R.id.btnNameNext);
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
        assertTrue(picture.sameAs(FinalActivity.decodeBase64(Flow.prefs().getString(key, ""))));
        assertTrue(Flow.prefs().getBoolean(takenKey, false));
    }

    private ImageView image(int id) {
        return (ImageView) activity.findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    private void assertShown(int id) {
        assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
    }

    private void assertGone(int id) {
        assertEquals(View.GONE, activity.findViewById(id).getVisibility());
    }
}
