/*
 * Checks the profile screen that shows every stored answer and can save or share a picture of
 * itself. setUp fills the default preferences with a full set of answers, including both pictures
 * encoded by the screens' own encodeTobase64. Each test builds the screen with no intent extras.
 * Images are compared by the drawable resource they were created from, and texts by their
 * displayed string. Saving and sharing write files under the emulated external storage, and only
 * after storage permission is granted. Back blanks the answers and, once the main looper runs
 * again, returns to AboutMeActivity's first step.
 */
package com.dorrevio.allaboutme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Native graphics give the bitmaps and the screen capture real pixels, so sameAs and the file
 * lengths are meaningful.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinalActivityTest {

    /**
     * Red and green 8 by 6 bitmaps, kept to compare with what the profile decodes and shows.
     */
    private Bitmap picture;
    private Bitmap familyPicture;

    @Before
    public void setUp() throws Exception {
        Flow.reset();
        picture = Flow.bitmap(Color.RED);
        familyPicture = Flow.bitmap(Color.GREEN);
        // The age is an int and the counts are strings, matching how the steps save them. The
        // vegetable, fruit and colour names are ones the profile maps to drawables.
        Flow.prefs().edit()
                .putString("userName", "Anna").putString("userPicture", AboutMeActivity.encodeTobase64(picture))
                .putString("userGender", "F").putInt("userAge", 7)
                .putString("userFamilyPicture", FamilyActivity.encodeTobase64(familyPicture))
                .putString("userFatherName", "Tom").putString("userFatherOccupation", "Baker")
                .putString("userMotherName", "Eva").putString("userMotherOccupation", "Nurse")
                .putString("userBrothersCount", "2").putString("userSistersCount", "1")
                .putString("userSchoolName", "Hill School").putString("userClassRoom", "3B")
                .putString("userFavoriteVegetable", "Sweet Potato").putString("userFavoriteFruit", "Grape Fruit")
                .putString("userFavoriteColor", "white").commit();
    }

    @Test
    public void profileShowsEveryStoredAnswer() {
        FinalActivity activity = open();
        // Most answers are shown inside a sentence. The father's occupation and the school are
        // shown bare, and a count of 1 still reads "1 sisters".
        assertEquals("My name is Anna", text(activity, R.id.tvShowMyName));
        assertEquals("My father's name is Tom", text(activity, R.id.tvShowFatherName));
        assertEquals("Baker", text(activity, R.id.tvShowFatherOccupation));
        assertEquals("My mother's name is Eva", text(activity, R.id.tvShowMotherName));
        assertEquals("My mother is a Nurse", text(activity, R.id.tvShowMotherOccupation));
        assertEquals("I have 2 brothers", text(activity, R.id.tvShowBrotherCount));
        assertEquals("I have 1 sisters", text(activity, R.id.tvShowSisterCount));
        assertEquals("Hill School", text(activity, R.id.tvShowSchoolName));
        assertEquals("I am in grade 3B", text(activity, R.id.tvShowClassName));
        // Both pictures are rebuilt from Base64, so only their pixels are compared.
        assertTrue(picture.sameAs(Flow.shownBitmap(activity, R.id.ivShowMyPicture)));
        assertTrue(familyPicture.sameAs(Flow.shownBitmap(activity, R.id.ivShowFamilyPicture)));
        // Female gender picks the female icon. Age 7 uses the single image for ages up to ten and
        // hides the first digit image.
        assertEquals(R.drawable.ic_gender_female, background(activity, R.id.ivShowGender));
        assertEquals(R.drawable.seven, background(activity, R.id.ageLessThenEqualToTen));
        assertEquals(View.GONE, activity.findViewById(R.id.ivAgeFirstDigit).getVisibility());
        // With "white" as the colour, the colour label turns black.
        assertEquals(R.drawable.sweet_potatoes, background(activity, R.id.ivShowFavVegetable));
        assertEquals(R.drawable.grapefruit, background(activity, R.id.ivShowFavFruit));
        assertEquals(R.drawable.white_bar, background(activity, R.id.rvShowFavColor));
        assertEquals(Color.BLACK, ((TextView) activity.findViewById(R.id.tvFavColor)).getCurrentTextColor());
    }

    @Test
    public void agesOverTenShowTwoDigitsInOrderAndOtherColoursKeepTheWhiteLabel() {
        // Age 47 hides the single image and splits into digit 4 then digit 7. "orange_" maps to
        // orange_bar, and the label stays white.
        Flow.prefs().edit().putInt("userAge", 47).putString("userGender", "M").putString("userFavoriteColor", "orange_").commit();
        FinalActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.ageLessThenEqualToTen).getVisibility());
        assertEquals(R.drawable.dgt_4, background(activity, R.id.ivAgeFirstDigit));
        assertEquals(R.drawable.dgt_7, background(activity, R.id.ivAgeSecondDigit));
        assertEquals(R.drawable.ic_gender_male, background(activity, R.id.ivShowGender));
        assertEquals(R.drawable.orange_bar, background(activity, R.id.rvShowFavColor));
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.tvFavColor)).getCurrentTextColor());
    }

    @Test
    public void saveWritesAJpegOfTheScreenAndOpensIt() {
        grantStorage();
        // A device that has never taken a screenshot has no such folder yet.
        File screenshots = new File(Environment.getExternalStorageDirectory(), "Pictures/Screenshots");
        FinalActivity activity = open();
        // One click must write a non-empty jpg into the folder, pass it to the media scanner,
        // toast, leave the button layout visible and open that file's Uri with ACTION_VIEW.
        activity.findViewById(R.id.btnSave).performClick();

        // listFiles returns null for a missing folder, so a length of one also shows the save
        // created it.
        File[] saved = screenshots.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertTrue(saved[0].length() > 0);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].toString()));
        assertEquals("Your profile image is Saved, View it in Gallery", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonLayout).getVisibility());
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(Uri.fromFile(saved[0]), viewer.getData());
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndBringsTheButtonsBack() throws Exception {
        grantStorage();
        // A file where the Pictures folder should be: the screenshot has nowhere to go.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Pictures").createNewFile());
        FinalActivity activity = open();
        activity.findViewById(R.id.btnSave).performClick();

        // A failed write has its own toast, leaves the buttons visible and starts no viewer.
        assertEquals("Your profile image could not be saved", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonLayout).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void saveAndShareWithoutPermissionOnlyAskForIt() {
        // The folder is made first, so the empty listing at the end shows nothing was written
        // rather than that the folder was absent.
        File screenshots = new File(Environment.getExternalStorageDirectory(), "Pictures/Screenshots");
        assertTrue(screenshots.mkdirs());
        // Each button is tried on a new screen, so each permission request is read from its own
        // activity.
        for (int button : new int[]{R.id.btnSave, R.id.btnShare}) {
            FinalActivity activity = open();
            activity.findViewById(button).performClick();
            // Write is asked for first, then read.
            assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                    shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        }
        // Neither button wrote a jpg or the shared png.
        assertEquals(0, screenshots.listFiles().length);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "screenshot.png").exists());
    }

    @Test
    public void shareWritesTheScreenAndOffersItWithAText() {
        grantStorage();
        FinalActivity activity = open();
        // Share writes a non-empty screenshot.png at the storage root. It offers that file's Uri
        // as the stream of an ACTION_SEND inside a chooser, with text naming this package.
        activity.findViewById(R.id.btnShare).performClick();

        File image = new File(Environment.getExternalStorageDirectory(), "screenshot.png");
        assertTrue(image.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(image), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.dorrevio.allaboutme"));
    }

    @Test
    public void backBlanksTheAnswersAndAfterTheAdStartsAgainAtTheName() throws Exception {
        FinalActivity activity = open();
        // Runs what the main looper has queued since the screen opened, before Back is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Back overwrites the answers with empty strings, zero and false instead of removing them,
        // so the sentinel defaults below never come back. No activity starts yet.
        activity.findViewById(R.id.btnBack).performClick();
        assertEquals("", Flow.prefs().getString("userName", null));
        assertEquals("", Flow.prefs().getString("userFamilyPicture", null));
        assertEquals(0, Flow.prefs().getInt("userAge", -1));
        assertFalse(Flow.prefs().getBoolean("userPictureTaken", true));
        assertEquals("", Flow.prefs().getString("userFavoriteColor", null));
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // A second run of the main looper lets the queued work finish, after which AboutMeActivity
        // starts at step one and this screen finishes.
        shadowOf(Looper.getMainLooper()).idle();
        AboutMeActivity aboutMe = Flow.next(activity, AboutMeActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals(View.VISIBLE, aboutMe.findViewById(R.id.rlAboutMeScreenOne).getVisibility());
    }

    private static FinalActivity open() {
        // The colour pick on the likes screen opens the profile with no extras.
        return Robolectric.buildActivity(FinalActivity.class).setup().get();
    }

    /**
     * Grants both storage permissions to the application so the screen's permission checks pass.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads, through the Robolectric shadow, the resource id that the view's background drawable
     * was created from.
     */
    private static int background(Activity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }
}
