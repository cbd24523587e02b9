/*
 * Base class for the app's screens. onCreate marks every ad request as child-directed, starts the
 * Mobile Ads SDK and gets the AppSP instance. Subclasses call loadBannerAd after setting their
 * layout, and the lifecycle overrides pause, resume and destroy the banner once it exists. The
 * navigation helpers start the target and close the current screen without animation. playMusic
 * plays assets through the shared static player Constants.bgButtonSound.
 */
package com.dorrevio.allaboutme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.dorrevio.allaboutme.Helper.AppSP;
import com.dorrevio.allaboutme.Helper.Constants;
import com.dorrevio.allaboutme.Helper.Debug;
import com.dorrevio.allaboutme.Helper.Global;

public class BaseActivity extends Activity {
    private AdView mAdView;
    private boolean canShowToast = false;
    private boolean canPlaySound = true;
    AppSP sp;
    MediaPlayer m;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = AppSP.getInstance(this);

        // The child-directed tag is set before initialize and before any banner loads, so every
        // request from these screens carries it.
        MobileAds.setRequestConfiguration(
                MobileAds.getRequestConfiguration()
                        .toBuilder()
                        .setTagForChildDirectedTreatment(
                                RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .build());

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this);
    }

    /**
     * findViewById returns null before setContentView, so this must run after the subclass sets
     * its layout. That layout must contain R.id.adView.
     */
    public void loadBannerAd() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * finish removes the current screen from the back stack. Calling overridePendingTransition(0,
     * 0) right after startActivity turns off both transition animations.
     */
    public void intentCallForward(Context context, Class<?> _gotoClass) {
        Intent intent = new Intent(context, _gotoClass);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Puts the name of the calling screen in the "activity" extra, which AboutMeActivity.onCreate
     * reads to choose its first screen.
     */
    public void intentCallForward(Context context, Class<?> _gotoClass, String _callingActivitySet) {
        Intent intent = new Intent(context, _gotoClass);
        intent.putExtra("activity", _callingActivitySet);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    public void intentCallBackward(Context context, Class<?> _gotoClass) {
        Intent intent = new Intent(context, _gotoClass);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Shows a toast only while canShowToast is true. Joining with "" turns a null message into the
     * text "null".
     */
    public void showShortToast(Context context, String message) {
        if (canShowToast) {
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onResume() {
        // mAdView stays null until loadBannerAd runs, hence the null checks here and in onPause
        // and onDestroy.
        if (mAdView != null) {
            mAdView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        Global.hideKeyboard(this);
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    public void shareClick(Context context) {
        Intent iShare = new Intent(Intent.ACTION_SEND);
        iShare.setType("text/plain");

        // The store link is built from this app's package name, so it points at whichever package
        // is running.
        String strLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
        String strSubject = "All About Me is free to download App. " + System.getProperty("line.separator");
        String strTitle = "Check this out!";
        String strShareMessage = strSubject + strTitle + System.getProperty("line.separator") + strLink;

        iShare.putExtra(Intent.EXTRA_SUBJECT, "All About Me");
        iShare.putExtra(Intent.EXTRA_TEXT, strShareMessage);
        context.startActivity(Intent.createChooser(iShare, "Share Via"));
    }

    public void onExit() {
    }

    public void play(String music) {
    }

    /**
     * Stops and resets the shared player so a new data source can be set. The offset and length
     * are needed because assets are stored inside the APK file. prepare blocks until the player is
     * ready. Any failure, such as a missing asset, is logged and the clip is skipped.
     */
    public void playMusic(String file) {
        if (Constants.bgButtonSound.isPlaying()) {
            Constants.bgButtonSound.stop();
        }
        try {
            Constants.bgButtonSound.reset();
            AssetFileDescriptor afd;
            afd = getAssets().openFd(file);
            Constants.bgButtonSound.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            Constants.bgButtonSound.prepare();
            Constants.bgButtonSound.setVolume(1f, 1f);
            Constants.bgButtonSound.start();
        } catch (Exception err) {
            Debug.e("music", err.getMessage());
        }
    }

}
