/*
 * Holds the shared preference keys, the screen names passed as ACTIVITY extras, the font file name
 * and the splash delay. It also holds two mutable static fields that every screen shares for
 * sound. The keys are written in SplashActivity and read or saved in screens such as
 * EducationActivity.
 */
package com.dorrevio.allaboutme.Helper;

import android.media.MediaPlayer;

public class Constants {

    public static final String FONT = "KGCorneroftheSky.ttf";
    public static final String TAG = "All About Me";

    public static final String CAN_PLAY_SOUND = "canPlaySound";
    public static final String USER_NAME= "userName";
    public static final String USER_PICTURE= "userPicture";
    public static final String USER_GENDER= "userGender";
    public static final String USER_AGE= "userAge";
    public static final String USER_FAMILY_PICTURE= "userFamilyPicture";
    public static final String USER_FATHER_NAME= "userFatherName";
    public static final String USER_FATHER_OCCUPATION= "userFatherOccupation";
    public static final String USER_MOTHER_NAME= "userMotherName";
    public static final String USER_MOTHER_OCCUPATION= "userMotherOccupation";
    public static final String USER_BROTHERS_COUNT= "userBrothersCount";
    public static final String USER_SISTERS_COUNT= "userSistersCount";
    public static final String USER_SCHOOL_NAME= "userSchoolName";
    /**
     * The stored key is "userClassRoom", so anything that reads this value must use this constant
     * rather than a key built from its name.
     */
    public static final String USER_CLASS_NAME= "userClassRoom";
    public static final String USER_FAVORTIE_VEGETABLE= "userFavoriteVegetable";
    public static final String USER_FAVORITE_FRUIT= "userFavoriteFruit";
    public static final String USER_FAVORITE_COLOR= "userFavoriteColor";
    public static final String USER_PICTURE_TAKEN = "userPictureTaken";
    public static final String USER_FAMILY_PICTURE_TAKEN = "userFamilyPictureTaken";
    public static final String CAN_PLAY_MUSIC = "canPlayMusic";
    public static final String IS_SOUND_MUTE = "isSoundMute";
    public static final String ACTIVITY = "activity";
    /**
     * In milliseconds; SplashActivity passes it to postDelayed, giving a 3 second splash.
     */
    public static final int SPLASH_INTERVAL = 3000;

    public static final String ABOUT_ME_ACTIVITY = "AboutMeActivity";
    public static final String FAMILY_ACTIVITY = "FamilyActivity";
    public static final String EDUCATION_ACTIVITY = "EducationActivity";
    public static final String LIKES_ACTIVITY = "LikesActivity";
    public static final String FINAL_ACTIVITY = "FinalActivity";

    /**
     * Not final and not saved, so a mute set by soundOnOff lasts only while the process lives and
     * is false again on a fresh start.
     */
    public static boolean isSoundMute = false;
    /**
     * One player is created when the class loads and shared by all screens; muting calls stop on
     * this instance.
     */
    public static MediaPlayer bgButtonSound = new MediaPlayer();
}
