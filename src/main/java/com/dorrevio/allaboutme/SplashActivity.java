/*
 * Shows the splash layout, then writes default values over every stored answer and turns music
 * back on. After SPLASH_INTERVAL it opens AboutMeActivity. Because of this reset, every launch
 * starts the questionnaire with empty answers.
 */
package com.dorrevio.allaboutme;

import static com.dorrevio.allaboutme.Helper.Constants.*;

import android.os.Bundle;
import android.os.Handler;

import com.dorrevio.allaboutme.Helper.AppSP;

public class SplashActivity extends BaseActivity {

    AppSP sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // sp must be set before initSharedPrefs, which writes through it.
        initLocalVariables();
        initSharedPrefs();

        // The delayed Runnable runs on the looper of the thread that creates this Handler, here
        // the main thread, so it can start the next screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                intentCallForward(SplashActivity.this, AboutMeActivity.class);
            }
        }, SPLASH_INTERVAL);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the splash screen is shown
    }

    public void initLocalVariables() {
        sp = AppSP.getInstance(this);
    }

    public void initSharedPrefs() {
        // Resetting this to true means a mute saved on a later screen is lost on the next launch.
        sp.savePreferences(CAN_PLAY_MUSIC, true);
        sp.savePreferences(USER_NAME,"");
        sp.savePreferences(USER_PICTURE,"");
        sp.savePreferences(USER_PICTURE_TAKEN,false);
        sp.savePreferences(USER_GENDER,"");
        // Age is stored as an int, while the brother and sister counts below are stored as
        // strings, so readers must use the matching type.
        sp.savePreferences(USER_AGE,0);
        sp.savePreferences(USER_FAMILY_PICTURE,"");
        sp.savePreferences(USER_FAMILY_PICTURE_TAKEN,false);
        sp.savePreferences(USER_FATHER_NAME,"");
        sp.savePreferences(USER_FATHER_OCCUPATION,"");
        sp.savePreferences(USER_MOTHER_NAME,"");
        sp.savePreferences(USER_MOTHER_OCCUPATION,"");
        sp.savePreferences(USER_BROTHERS_COUNT,"");
        sp.savePreferences(USER_SISTERS_COUNT,"");
        sp.savePreferences(USER_SCHOOL_NAME,"");
        sp.savePreferences(USER_CLASS_NAME,"");
        sp.savePreferences(USER_FAVORTIE_VEGETABLE,"");
        sp.savePreferences(USER_FAVORITE_FRUIT,"");
        sp.savePreferences(USER_FAVORITE_COLOR,"");
    }
}
