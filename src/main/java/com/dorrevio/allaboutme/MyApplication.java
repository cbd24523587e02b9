/*
 * Declares the app's Application class, which adds nothing to MultiDexApplication beyond calling
 * super.onCreate.
 */
package com.dorrevio.allaboutme;

import androidx.multidex.MultiDexApplication;

public class MyApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
