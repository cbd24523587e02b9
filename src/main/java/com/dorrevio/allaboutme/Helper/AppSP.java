/*
 * Gives the whole app one shared wrapper around the default SharedPreferences. Every getInstance
 * call returns that one object. Reads take a default value, and every save commits at once and
 * returns whether the write succeeded.
 */
package com.dorrevio.allaboutme.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppSP {
    private static AppSP instance;
    private Context context;
    public SharedPreferences instanceSP;

    private AppSP(Context context) {
        this.context = context.getApplicationContext();
        instanceSP = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    /**
     * Only the first caller's application context is kept. Later contexts are ignored.
     */
    public static AppSP getInstance(Context context) {
        if (instance == null) {
            instance  = new AppSP(context);
        }
        return instance;
    }

    /**
     * A missing key reads as 0, which is the same as a stored zero.
     */
    public int readInt(String key) {
        return instanceSP.getInt(key, 0);
    }

    public String readString(String key, String defaultValue) {
        return instanceSP.getString(key, defaultValue);
    }

    public boolean readBool(String key, boolean defaultValue) {
        return instanceSP.getBoolean(key, defaultValue);
    }

    /**
     * commit writes synchronously on the calling thread, so the value is on disk before the next
     * line runs.
     */
    public boolean savePreferences(String key, String value) {
        return instanceSP.edit().putString(key, value).commit();
    }

    public boolean savePreferences(String key, int value) {
        return instanceSP.edit().putInt(key, value).commit();
    }

    public boolean savePreferences(String key, boolean value) {
        return instanceSP.edit().putBoolean(key, value).commit();
    }
}
