/*
 * Provides static helpers that apply the app font to text widgets and show or hide the soft
 * keyboard. All three font helpers load the same asset and differ only in the widget type they
 * accept.
 */
package com.dorrevio.allaboutme.Helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Global {

    public static void changeTextViewFont(Context ctx, TextView tv){
        // Builds a new Typeface from "fonts/" plus Constants.FONT on every call, so each styled
        // widget triggers its own asset load.
        Typeface typeFace = Typeface.createFromAsset(ctx.getAssets(), "fonts/" + Constants.FONT);
        tv.setTypeface(typeFace);
    }

    public static void changeButtonTextFont(Context ctx, Button b){
        Typeface typeFace = Typeface.createFromAsset(ctx.getAssets(), "fonts/" + Constants.FONT);
        b.setTypeface(typeFace);
    }

    public static void changeEditTextFont(Context ctx, EditText et){
        Typeface typeFace = Typeface.createFromAsset(ctx.getAssets(), "fonts/" + Constants.FONT);
        et.setTypeface(typeFace);
    }

    public static void showSoftKeyboard(Context ctx){
        InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so calling this while the keyboard is already
        // showing hides it instead.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void hideKeyboard(Activity ctx) {
        InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = ctx.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(ctx);
        }
        // A view created only for this call has no window token, so in that case the call does not
        // close the keyboard.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
