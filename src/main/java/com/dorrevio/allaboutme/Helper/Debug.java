package com.dorrevio.allaboutme.Helper;

import android.util.Log;

public class Debug {

    /**
     * The message is often an exception's getMessage(), which may be null. Log itself refuses a
     * null message, so it is logged as "null".
     */
    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
