package com.dorrevio.allaboutme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start on its host, Robolectric: run by the README's start command, not by the tests.
 * It opens the launcher's activity as Android does, lets the splash's 3 seconds pass, and shows
 * what comes up: the activity in front and a picture of its window, target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host's media decoder: every clip plays for 400 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity splash = Flow.open(launch);
        System.out.println("application: " + application.getClass().getName());
        System.out.println("launched: " + splash.getClass().getName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity front = Flow.open(shadowOf(splash).getNextStartedActivity());
        System.out.println("in front after 3 s: " + front.getClass().getName());

        View window = front.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("its window: target/start.png");
    }
}
