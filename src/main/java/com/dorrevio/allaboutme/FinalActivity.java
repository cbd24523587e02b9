/*
 * Shows a summary screen built from the answers stored in AppSP: the child's name, age, family,
 * school, favourite colour, vegetable and fruit, gender, and two Base64-encoded pictures. onCreate
 * reads each value through one setX method per field, run from setScreen, and maps stored strings
 * to drawables by exact match against the arrays below. The back button wipes every stored answer
 * and returns to AboutMeActivity, after an interstitial ad if one has loaded. Save captures the
 * window to a JPEG and opens it in a viewer. Share captures it to a fixed file and sends it
 * through a chooser. State passes between steps through sp, interstitial (written by the ad-load
 * callback, read by the back button) and imagePath (written by saveBitmap, read by shareIt).
 */
package com.dorrevio.allaboutme;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorrevio.allaboutme.Helper.AppSP;
import com.dorrevio.allaboutme.Helper.Constants;
import com.dorrevio.allaboutme.Helper.Debug;
import com.dorrevio.allaboutme.Helper.Global;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FinalActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once in initLocalVariables from the "canPlayMusic" preference. onCreate checks it to
     * decide whether the closing music starts.
     */
    boolean canPlay;
    /**
     * Set to the window's content view in onCreate. takeScreenshot and takeScreenshotToShareImage
     * each look up their own root view instead of using this field.
     */
    View rootView;
    private RelativeLayout rvShowFavColor;
    private RelativeLayout buttonLayout;
    private TextView tvMyFatherIsA,tvYearsOld,tvGender,tvFavColor,tvIam,tvShowFatherOccupation, tvShowFatherName, tvShowMotherName, tvShowMotherOccupation, tvShowSchoolName, tvShowClassName,tvShowMyName,tvShowBrotherCount,tvShowSisterCount;

    /**
     * Target of the share flow. saveBitmap sets it to the written file, or to null when writing
     * fails, and shareIt turns it into the stream Uri.
     */
    File imagePath;
    private ImageView ivShowMyPicture;
    private ImageView ivShowFamilyPicture;
    private ImageView ivShowGender;
    private ImageView ivShowFavFruit,ivShowFavVegetable,ageLessThenEqualToTen,ivAgeFirstDigit,ivAgeSecondDigit;

    private FrameLayout bg_frame;
    private Button btnSave, btnBack, btnShare;

    AppSP sp;

    /**
     * Null until the load callback in loadInterstitialAd delivers an ad, and set back to null if
     * loading fails. The back button reads it to choose between showing the ad and navigating at
     * once.
     */
    private InterstitialAd interstitial;

    /**
     * Indexed directly by a decimal digit, so entry i must be the drawable for digit i. setAge
     * uses it for ages 11 to 99.
     */
    int[] digitsDrawables = {
            R.drawable.dgt_0,
            R.drawable.dgt_1,
            R.drawable.dgt_2,
            R.drawable.dgt_3,
            R.drawable.dgt_4,
            R.drawable.dgt_5,
            R.drawable.dgt_6,
            R.drawable.dgt_7,
            R.drawable.dgt_8,
            R.drawable.dgt_9
    };

    /**
     * setColor compares the stored colour against these entries by index, so the order must stay
     * in step with the drawable chosen for each index there.
     */
    String[] colorsList ={
            "green", "purple", "black", "white", "blue", "yellow", "gray", "brown", "orange_", "pink", "red", "violet"
    };

    /**
     * setFavoriteVegeTable matches the stored text against these entries exactly and
     * case-sensitively, by index. The stored value must equal one of these strings character for
     * character, or no picture is set.
     */
    String[] vegetableList ={
            "Garden Asparagus","Leeks","Maize","Red Cabbage","Rutabaga","Spinich","Egg Plant", "Bell Pepper", "Onion", "Brocoli", "Cucumber", "Daikan","Potato","Tomato","Mushroom","Artichoke","Cabbage","Pea","Carrot","Red Onion","Chilli Pepper","Garlic","Sweet Potato","Radish"
    };

    /**
     * Matched exactly and by index in setFavoriteFruit, like the vegetable list. A stored value
     * that differs in case, such as "Apricot" against "apricot", selects no picture.
     */
    String[] fruitList={
            "Avocado","Orange","Lemon","apricot","Pomegranate","Carambola","Common Fig","Purple Mangosteen","Apple","Pear","Kiwi","Strawberry","Coconut","Water Melon","Mango","Grape Fruit"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must be found before setScreen fills them, and sp must exist before any setX
        // method reads it. So initLocalVariables, then initLocalViews, then setScreen is the order
        // that works.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);

        initLocalVariables();
        initLocalViews();

        setScreen();

        // Tag your audience
        MobileAds.setRequestConfiguration(
                MobileAds.getRequestConfiguration()
                        .toBuilder().setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .build());

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this);

        loadInterstitialAd();

        // Keeps a reference to the activity's content view in a field.
        rootView = getWindow().getDecorView().findViewById(android.R.id.content);

        bg_frame = findViewById(R.id.bgFrame);

        // Music starts only when the stored "canPlayMusic" flag is true and the global mute flag
        // is off. playMusic is inherited from BaseActivity.
        if (canPlay && !Constants.isSoundMute) {
            playMusic("final.mp3");
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * Obtains the AppSP instance that every later read and the reset in initSharedPrefs go
     * through. It also caches the music flag, which defaults to false when it was never stored.
     */
    public void initLocalVariables() {
        sp = AppSP.getInstance(this);
        canPlay = sp.readBool("canPlayMusic", false);
    }

    /**
     * Binds every view used later and applies the shared fonts from Global to the three buttons
     * and all text views. This activity is the click listener for the back, save and share
     * buttons.
     */
    public void initLocalViews() {

        rvShowFavColor = findViewById(R.id.rvShowFavColor);
        buttonLayout = findViewById(R.id.buttonLayout);

        ageLessThenEqualToTen = findViewById(R.id.ageLessThenEqualToTen);
        ivAgeFirstDigit = findViewById(R.id.ivAgeFirstDigit);
        ivAgeSecondDigit = findViewById(R.id.ivAgeSecondDigit);

        ivShowFavVegetable = findViewById(R.id.ivShowFavVegetable);
        ivShowFavFruit = findViewById(R.id.ivShowFavFruit);

        ivShowGender = findViewById(R.id.ivShowGender);

        ivShowMyPicture = findViewById(R.id.ivShowMyPicture);
        ivShowFamilyPicture = findViewById(R.id.ivShowFamilyPicture);

        btnBack = findViewById(R.id.btnBack);
        Global.changeButtonTextFont(this, btnBack);
        btnBack.setOnClickListener(this);

        btnSave = findViewById(R.id.btnSave);
        Global.changeButtonTextFont(this, btnSave);
        btnSave.setOnClickListener(this);

        btnShare = findViewById(R.id.btnShare);
        Global.changeButtonTextFont(this, btnShare);
        btnShare.setOnClickListener(this);

        tvShowFatherOccupation = findViewById(R.id.tvShowFatherOccupation);
        Global.changeTextViewFont(this, tvShowFatherOccupation);

        tvShowFatherName = findViewById(R.id.tvShowFatherName);
        Global.changeTextViewFont(this, tvShowFatherName);

        tvShowMotherName = findViewById(R.id.tvShowMotherName);
        Global.changeTextViewFont(this, tvShowMotherName);

        tvShowMotherOccupation = findViewById(R.id.tvShowMotherOccupation);
        Global.changeTextViewFont(this, tvShowMotherOccupation);

        tvShowSchoolName = findViewById(R.id.tvShowSchoolName);
        Global.changeTextViewFont(this, tvShowSchoolName);

        tvShowClassName = findViewById(R.id.tvShowClassName);
        Global.changeTextViewFont(this, tvShowClassName);

        tvMyFatherIsA = findViewById(R.id.tvMyFatherIsA);
        Global.changeTextViewFont(this, tvMyFatherIsA);

        tvFavColor = findViewById(R.id.tvFavColor);
        Global.changeTextViewFont(this, tvFavColor);

        tvIam = findViewById(R.id.tvIam);
        Global.changeTextViewFont(this, tvIam);

        tvYearsOld = findViewById(R.id.tvYearsOld);
        Global.changeTextViewFont(this, tvYearsOld);

        tvGender = findViewById(R.id.tvGender);
        Global.changeTextViewFont(this, tvGender);

        tvShowMyName = findViewById(R.id.tvShowMyName);
        Global.changeTextViewFont(this, tvShowMyName);

        tvShowBrotherCount = findViewById(R.id.tvShowBrotherCount);
        Global.changeTextViewFont(this, tvShowBrotherCount);

        tvShowSisterCount = findViewById(R.id.tvShowSisterCount);
        Global.changeTextViewFont(this, tvShowSisterCount);
    }

    /**
     * Each setter reads its own AppSP key and updates only its own view, so they have no
     * dependency on one another's order. All of them need initLocalViews to have run first.
     */
    public void setScreen() {

        setName();
        setColor();
        setAge();
        setFavoriteVegeTable();
        setFavoriteFruit();
        setFatherName();
        setFatherOccupation();
        setMotherName();
        setMotherOccupation();
        setSchoolName();
        setClassName();
        setGender();
        setImage();
        setFamilyPicture();
        setBrotherAndSister();
    }

    public void setBrotherAndSister(){
        String userSistersCount = sp.readString("userSistersCount", "");
        tvShowSisterCount.setText("I have "+userSistersCount+" sisters");

        String userBrothersCount = sp.readString("userBrothersCount", "");
        tvShowBrotherCount.setText("I have "+userBrothersCount+" brothers");
    }

    public void setName() {

        String typed = sp.readString("userName", "");
        tvShowMyName.setText("My name is "+typed);
    }

    public void setColor() {
        // A value that matches no entry, including the "" left after a reset, leaves the bar's
        // background as the layout defines it.
        String currentColor = sp.readString("userFavoriteColor","");
        if (currentColor.equals(colorsList[0])){
            rvShowFavColor.setBackgroundResource(R.drawable.green_bar);
        }else if (currentColor.equals(colorsList[1])) {
            rvShowFavColor.setBackgroundResource(R.drawable.purple_bar);
        }
        else if (currentColor.equals(colorsList[2])) {
            rvShowFavColor.setBackgroundResource(R.drawable.black_bar);
        }
        else if (currentColor.equals(colorsList[3])) {
            rvShowFavColor.setBackgroundResource(R.drawable.white_bar);
            // Only the white bar switches the label to black, so the text stays readable on a
            // light background. All other colours keep the label's layout colour.
            tvFavColor.setTextColor(Color.BLACK);
        }
        else if (currentColor.equals(colorsList[4])) {
            rvShowFavColor.setBackgroundResource(R.drawable.blue_bar);
        }
        else if (currentColor.equals(colorsList[5])) {
            rvShowFavColor.setBackgroundResource(R.drawable.yello_bar);
        }
        else if (currentColor.equals(colorsList[6])) {
            rvShowFavColor.setBackgroundResource(R.drawable.gray_bar);
        }
        else if (currentColor.equals(colorsList[7])) {
            rvShowFavColor.setBackgroundResource(R.drawable.brown_bar);
        }
        else if (currentColor.equals(colorsList[8])) {
            rvShowFavColor.setBackgroundResource(R.drawable.orange_bar);
        }
        else if (currentColor.equals(colorsList[9])) {
            rvShowFavColor.setBackgroundResource(R.drawable.pink_bar);
        }
        else if (currentColor.equals(colorsList[10])) {
            rvShowFavColor.setBackgroundResource(R.drawable.red_bar);
        }
        else if (currentColor.equals(colorsList[11])) {
            rvShowFavColor.setBackgroundResource(R.drawable.violet_bar);
        }
    }

    public void setAge() {


        // Ages 1 to 10 each use a dedicated word drawable in a single view. Ages 11 to 99 are
        // drawn as two digit images. Zero, negatives and 100 or more match neither branch, so all
        // three views keep their layout visibility and background.
        int age = sp.readInt("userAge");


        if(age > 0 && age <= 10){
            ageLessThenEqualToTen.setVisibility(View.VISIBLE);
            ivAgeFirstDigit.setVisibility(View.GONE);
            ivAgeSecondDigit.setVisibility(View.GONE);

            if(age == 1){
                ageLessThenEqualToTen.setBackgroundResource(R.drawable.one);
            }
            else if(age == 2){
                ageLessThenEqualToTen.setBackgroundResource(R.drawable.two);
            }
            else if(age == 3){
                ageLessThenEqualToTen.setBackgroundResource(R.drawable.three);
            }
            else if(age == 4){
                ageLessThenEqualToTen.setBackgroundResource(R.drawable.four);
            }
            else if(age == 5){
                ageLessThenEqualToTen.setBackgroundResource(R.drawable.five);
            }
            else if(age == 6){
                ageLessThenEqualToTen.setBackgroundResource(R.drawable.six);
            }
            else if(age == 7) {
                ageLessThenEqualToTen.setBackgroundResource(R.drawable.seven);
            }
            else if(age == 8){
                ageLessThenEqualToTen.setBackgroundResource(R.drawable.eight);
            }
            else if(age == 9){
                ageLessThenEqualToTen.setBackgroundResource(R.drawable.nine);
            }
            else if(age == 10){
                ageLessThenEqualToTen.setBackgroundResource(R.drawable.ten);
            }

        }else if(age > 10 && age < 100){
            // For a two-digit age the single-image view is hidden and both digit views are shown.
            // For example, age 47 gives digits(47) = [7, 4], so the first view shows dgt_4 and the
            // second shows dgt_7.
            ageLessThenEqualToTen.setVisibility(View.GONE);
            ivAgeFirstDigit.setVisibility(View.VISIBLE);
            ivAgeSecondDigit.setVisibility(View.VISIBLE);

            // digits() returns the least significant digit first
            List<Integer> ageDigits = digits(age);
            int tensDigit = ageDigits.get(1);
            int onesDigit = ageDigits.get(0);
            ivAgeFirstDigit.setBackgroundResource(digitsDrawables[tensDigit]);
            ivAgeSecondDigit.setBackgroundResource(digitsDrawables[onesDigit]);

        }
    }

    /**
     * Takes the remainder by 10 and then divides by 10 until n reaches 0. For example, 47 gives 7,
     * then 4, and stops. Zero or a negative n returns an empty list, which setAge avoids by
     * calling this only for 11 to 99.
     */
    List<Integer> digits(int n) {
        List<Integer> l = new ArrayList<>();
        while (n > 0) {
            l.add(n % 10);
            n /= 10;
        }
        return l;
    }

    public void setFavoriteVegeTable() {

        String vegetable = sp.readString("userFavoriteVegetable","");

        // Each branch compares against a fixed index of vegetableList, so inserting or reordering
        // entries in the array changes which drawable each stored name selects. An unmatched or
        // empty value leaves the view's background untouched.
        if(vegetable.equals(vegetableList[0])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.garden_asparagus);
        }else if(vegetable.equals(vegetableList[1])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.leeks);
        }else if(vegetable.equals(vegetableList[2])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.maize);
        }else if(vegetable.equals(vegetableList[3])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.red_cabbage);
        }else if(vegetable.equals(vegetableList[4])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.rutabaga);
        }else if(vegetable.equals(vegetableList[5])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.spinach);
        }
        else if(vegetable.equals(vegetableList[6])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.eggplant);
        }else if(vegetable.equals(vegetableList[7])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.bell_pepper);
        }else if(vegetable.equals(vegetableList[8])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.onion);
        }else if(vegetable.equals(vegetableList[9])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.broccoli);
        }else if(vegetable.equals(vegetableList[10])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.cucumber);
        }else if(vegetable.equals(vegetableList[11])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.daikon);
        }
        else if(vegetable.equals(vegetableList[12])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.potato);
        }else if(vegetable.equals(vegetableList[13])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.tomato);
        }else if(vegetable.equals(vegetableList[14])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.mushroom);
        }else if(vegetable.equals(vegetableList[15])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.artichoke);
        }else if(vegetable.equals(vegetableList[16])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.cabbage);
        }else if(vegetable.equals(vegetableList[17])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.pea);
        }else if(vegetable.equals(vegetableList[18])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.carrot);
        }else if(vegetable.equals(vegetableList[19])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.red_onion);
        }else if(vegetable.equals(vegetableList[20])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.chilli_pepper);
        }else if(vegetable.equals(vegetableList[21])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.garlic);
        }else if(vegetable.equals(vegetableList[22])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.sweet_potatoes);
        }else if(vegetable.equals(vegetableList[23])){
            ivShowFavVegetable.setBackgroundResource(R.drawable.radish);
        }

    }

    public void setFavoriteFruit() {

        String fruit = sp.readString("userFavoriteFruit","");

        // Same index-based exact matching as the vegetable chain. Index 1 uses f_orange, and an
        // unmatched value sets nothing.
        if(fruit.equals(fruitList[0])){
            ivShowFavFruit.setBackgroundResource(R.drawable.avocado);
        }else if(fruit.equals(fruitList[1])){
            ivShowFavFruit.setBackgroundResource(R.drawable.f_orange);
        }else if(fruit.equals(fruitList[2])){
            ivShowFavFruit.setBackgroundResource(R.drawable.lemon);
        }else if(fruit.equals(fruitList[3])){
            ivShowFavFruit.setBackgroundResource(R.drawable.apricot);
        }else if(fruit.equals(fruitList[4])){
            ivShowFavFruit.setBackgroundResource(R.drawable.pomegranate);
        }else if(fruit.equals(fruitList[5])){
            ivShowFavFruit.setBackgroundResource(R.drawable.carambola);
        }else if(fruit.equals(fruitList[6])){
            ivShowFavFruit.setBackgroundResource(R.drawable.common_fig);
        }
        else if(fruit.equals(fruitList[7])){
            ivShowFavFruit.setBackgroundResource(R.drawable.purple_mangosteen);
        }else if(fruit.equals(fruitList[8])){
            ivShowFavFruit.setBackgroundResource(R.drawable.apple);
        }else if(fruit.equals(fruitList[9])){
            ivShowFavFruit.setBackgroundResource(R.drawable.pear);
        }else if(fruit.equals(fruitList[10])){
            ivShowFavFruit.setBackgroundResource(R.drawable.kiwi);
        }else if(fruit.equals(fruitList[11])){
            ivShowFavFruit.setBackgroundResource(R.drawable.strawberry);
        }else if(fruit.equals(fruitList[12])){
            ivShowFavFruit.setBackgroundResource(R.drawable.coconut);
        }else if(fruit.equals(fruitList[13])){
            ivShowFavFruit.setBackgroundResource(R.drawable.watermelon);
        }else if(fruit.equals(fruitList[14])){
            ivShowFavFruit.setBackgroundResource(R.drawable.mango);
        }
        else if(fruit.equals(fruitList[15])){
            ivShowFavFruit.setBackgroundResource(R.drawable.grapefruit);
        }

    }

    public void setFatherName() {

        String typed = sp.readString("userFatherName", "");
        tvShowFatherName.setText("My father's name is "+typed);
    }

    public void setFatherOccupation() {

        String occupation = sp.readString("userFatherOccupation", "");
        // Unlike the mother's line, no prefix is added, so the view shows the stored occupation
        // alone. An empty value shows an empty line.
        tvShowFatherOccupation.setText(occupation);
    }

    public void setMotherName() {

        String typed = sp.readString("userMotherName", "");
        tvShowMotherName.setText("My mother's name is "+typed);
    }

    public void setMotherOccupation() {

        String occupation = sp.readString("userMotherOccupation", "");
        tvShowMotherOccupation.setText("");
        // Adds the "My mother is a " prefix around the stored occupation.
        tvShowMotherOccupation.setText("My mother is a "+occupation);
    }

    public void setSchoolName() {

        String typed = sp.readString("userSchoolName", "");
        tvShowSchoolName.setText("");
        // The school name is shown as stored, with no prefix text.
        tvShowSchoolName.setText(""+typed);
    }

    public void setClassName() {

        String typed = sp.readString("userClassRoom", "");
        tvShowClassName.setText("I am in grade "+typed);
    }

    public void setGender() {

        String typed = sp.readString("userGender", "");
        // Only the exact strings "F" and "M" pick an icon. Anything else, including the empty
        // value after a reset, leaves the gender view unchanged.
        if(typed.equals("F")){
            ivShowGender.setBackgroundResource(R.drawable.ic_gender_female);
        }else if(typed.equals("M")){
            ivShowGender.setBackgroundResource(R.drawable.ic_gender_male);
        }
    }

    public void setImage() {

        // The picture is stored as a Base64 string. decodeBase64 turns it back into a Bitmap for
        // the view.
        String base64 = sp.readString("userPicture", "");
        Bitmap image = decodeBase64(base64);
        ivShowMyPicture.setImageBitmap(image);

    }

    public void setFamilyPicture(){
        // Same decode path as setImage, applied to the family photo key.
        String base64 = sp.readString("userFamilyPicture", "");
        Bitmap image = decodeBase64(base64);
        ivShowFamilyPicture.setImageBitmap(image);
    }

    /**
     * BitmapFactory returns null for bytes it cannot decode, and setImageBitmap(null) then leaves
     * the ImageView without an image.
     */
    public static Bitmap decodeBase64(String input) {
        // Base64.decode throws IllegalArgumentException on malformed Base64 text. That exception
        // is not caught here, so it would propagate up through setScreen into onCreate.
        byte[] decodedByte = Base64.decode(input, Base64.DEFAULT);
        return BitmapFactory
                .decodeByteArray(decodedByte, 0, decodedByte.length);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                // All stored answers are wiped before navigating, so the profile is already reset
                // whichever of the three exits below runs.
                initSharedPrefs();
                if (interstitial != null) {
                    // Both the dismiss callback and the failed-to-show callback lead to
                    // AboutMeActivity, so the user moves on whether or not the ad actually
                    // appears.
                    interstitial.show(this);

                    interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            intentCallForward(FinalActivity.this, AboutMeActivity.class);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            intentCallForward(FinalActivity.this, AboutMeActivity.class);
                        }

                    });

                }
                else {
                    // With no ad loaded, either because loading has not finished or because it
                    // failed, navigation happens immediately.
                    intentCallForward(FinalActivity.this, AboutMeActivity.class);
                }
                break;

            case R.id.btnSave:

                // When write permission is missing on API 23 or later, the click only requests
                // permissions and takes no screenshot, so the user must tap again after granting.
                // Below API 23 a failed check does nothing.
                if(!checkWriteExternalPermission()){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},1);
                        requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"},1);
                    }
                }else {
                    takeScreenshot();
                }

                break;

            case R.id.btnShare:
                if(!checkWriteExternalPermission()){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},1);
                        requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"},1);
                    }
                }else {
                    // Unlike the save path, the button bar is not hidden here, so the shared image
                    // includes the buttons. shareIt runs only if saveBitmap left imagePath
                    // non-null.
                    Bitmap bm = takeScreenshotToShareImage();
                    saveBitmap(bm);
                    if (imagePath != null) {
                        shareIt();
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Resets every profile key to an empty string, false or 0. Each setX method then finds no
     * match or empty text on a later visit, and the picture-taken flags make the earlier screens
     * treat the photos as not yet captured.
     */
    public void initSharedPrefs() {

        sp.savePreferences("userName", "");
        sp.savePreferences("userPicture", "");

        sp.savePreferences("userPictureTaken", false);

        sp.savePreferences("userGender", "");
        sp.savePreferences("userAge", 0);

        sp.savePreferences("userFamilyPicture", "");

        sp.savePreferences("userFamilyPictureTaken", false);
        sp.savePreferences("userFatherName", "");
        sp.savePreferences("userFatherOccupation", "");
        sp.savePreferences("userMotherName", "");
        sp.savePreferences("userMotherOccupation", "");
        sp.savePreferences("userBrothersCount", "");
        sp.savePreferences("userSistersCount", "");
        sp.savePreferences("userSchoolName", "");
        sp.savePreferences("userClassRoom", "");

        sp.savePreferences("userFavoriteVegetable", "");
        sp.savePreferences("userFavoriteFruit", "");

        sp.savePreferences("userFavoriteColor", "");
    }

    // Method for checking Write permission
    private boolean checkWriteExternalPermission(){
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        // checkCallingOrSelfPermission reports PERMISSION_GRANTED or PERMISSION_DENIED for the
        // named permission. Only the write permission is checked, even though both read and write
        // are requested in onClick.
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    private void takeScreenshot() {
        Date now = new Date();
        // The file name below uses the Date's toString form, not this formatted value.
        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);

        //hide the button
        buttonLayout.setVisibility(View.GONE);

        try {

            // The path sits under the external storage root in Pictures/Screenshots. mkdirs below
            // creates that folder when it is missing.
            String mPath = Environment.getExternalStorageDirectory().toString() + "/Pictures/Screenshots/" + now + ".jpg";

            View rootView = getWindow().getDecorView().getRootView();
            // The drawing cache is switched on only long enough to copy it. createBitmap makes an
            // independent copy, so the cache can be released right after.
            rootView.setDrawingCacheEnabled(true);

            Bitmap b = Bitmap.createBitmap(rootView.getDrawingCache());

            rootView.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);
            imageFile.getParentFile().mkdirs();

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            b.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();


            // Asks the media scanner to index the new file so it shows up in gallery apps. The
            // listener only logs the resulting path and Uri.
            MediaScannerConnection.scanFile(FinalActivity.this, new String[]{imageFile.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });


            Toast.makeText(this, "Your profile image is Saved, View it in Gallery", Toast.LENGTH_SHORT).show();
            buttonLayout.setVisibility(View.VISIBLE);
            // After saving, opens the image in any app that handles image views.
            openScreenshot(imageFile);

        } catch (Throwable e) {
            Debug.e("ssss",e.getMessage());
            e.printStackTrace();
            Toast.makeText(this, "Your profile image could not be saved", Toast.LENGTH_SHORT).show();
            buttonLayout.setVisibility(View.VISIBLE);
        }
    }

    private void openScreenshot(File imageFile) {
        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(vmPolicy);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

    // Method for loading the full-screen interstitial ad
    public void loadInterstitialAd(){

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous. The result arrives later through the callback, so a back tap
        // before then finds interstitial null and skips the ad. This is called once, from
        // onCreate.
        InterstitialAd.load(this,getString(R.string.full_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        interstitial = null;
                    }
                });

    }

    /**
     * Returns the view's drawing cache directly instead of a copy, and leaves the cache enabled.
     * saveBitmap writes it out right after, within the same click.
     */
    public Bitmap takeScreenshotToShareImage() {
        View rootView = findViewById(android.R.id.content).getRootView();
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    public void saveBitmap(Bitmap bitmap)
    {

        // Always the same file at the external storage root, so each share overwrites the previous
        // image.
        imagePath = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imagePath);
            // On an exception the error is logged and imagePath is cleared, so nothing is shared.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
            imagePath = null;
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            imagePath = null;
        }
    }

    /**
     * Shares the file written by saveBitmap as EXTRA_STREAM, together with a subject and a
     * promotional text that includes this app's package name. The chooser lets the user pick the
     * target app.
     */
    public void shareIt(){

        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(vmPolicy);

        Uri uri = Uri.fromFile(imagePath);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        String shareBody = "I have shared  via All About Me. " +
                "Available on Google play store; https://play.google.com/store/apps/details?id=" +
                getPackageName()+
                System.getProperty("line.separator")+ "Check this out!";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "All About Me");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(sharingIntent, "Share Via"));

    }

}
