/*
 * Runs a seven-screen family questionnaire inside one activity: a family picture, then the
 * father's name and occupation, the mother's name and occupation, and the counts of brothers and
 * sisters. Each Next handler checks its field, saves the value to AppSP and swaps which
 * RelativeLayout is visible. Each Back handler swaps back and refills the earlier field from the
 * saved value. The picture comes from a dialog that opens the camera or a gallery chooser, and
 * onActivityResult stores the result as a Base64 PNG. Prompt audio for each screen plays only
 * while canPlay is true and Constants.isSoundMute is false, and soundOnOff changes both.
 */
package com.dorrevio.allaboutme;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrevio.allaboutme.Helper.AppSP;
import com.dorrevio.allaboutme.Helper.Constants;
import com.dorrevio.allaboutme.Helper.Global;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class FamilyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the camera capture, matched in onActivityResult. It must differ from
     * PICK_IMAGE_REQUEST (1) so that each result goes to its own branch there.
     */
    private static final int CAMERA_REQUEST = 1888;

    /**
     * Gate for the per-screen prompt audio, loaded from the "canPlayMusic" preference. It is
     * checked next to Constants.isSoundMute before every playMusic call in this class.
     */
    boolean canPlay;
    /**
     * Static holder for the latest string built by encodeTobase64. onActivityResult reads it right
     * after that call to persist the picture, so the value is shared by every instance of this
     * class.
     */
    private static String imageEncoded;
    private Button btnFamilyPictureBack, btnFatherNameBack, btnFatherOccupationBack;
    private Button btnMotherNameBack, btnMotherOccupationBack, btnSistersCountBack, btnBrothersCountBack, btnFamilyPictureNext, btnFatherNameNext;
    private Button btnFatherOccupationNext, btnMotherNameNext, btnMotherOccupationNext, btnBrothersCountNext, btnSistersCountNext;
    private TextView tvFatherName, tvFatherOccupation, tvMotherName, tvMotherOccupation, tvUpperBrothersCount, tvBrothersCountLower, tvYourFamilyPicture;
    private TextView tvUpperSistersCount, tvSistersCountLower;
    private ImageView ivSoundOn, ivSoundOff, ivFamilyPicture;
    private EditText etFatherName, etFatherOccupation, etMotherName, etMotherOccupation, etBrothersCount, etSistersCount;
    private RelativeLayout rlFamilyActivityScreenOne, rlFamilyActivityScreenTwo, rlFamilyActivityScreenThree, rlFamilyActivityScreenFour;
    private RelativeLayout rlFamilyActivityScreenFive, rlFamilyActivityScreenSix, rlFamilyActivityScreenSeven, rvMusicButton, rlFamilyPicture;

    /**
     * Request code for the gallery chooser started in galleryIntent.
     */
    private int PICK_IMAGE_REQUEST = 1;

    /**
     * Preference wrapper that holds every answer on this screen. Anything that reads or writes
     * preferences needs it, so initLocalVariables must run before that.
     */
    AppSP sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family);

        // The preference wrapper and all view fields must be assigned before the sound setup and
        // screen routing below use them.
        initLocalVariables();
        initLocalViews();
        loadBannerAd();

        // canPlay is read here and set again when soundOnOff unmutes; every playMusic guard also
        // checks Constants.isSoundMute.
        canPlay = sp.readBool("canPlayMusic",false);
        // The visible sound icon is the state that soundOnOff reads later, so exactly one of the
        // two icons is made visible on each branch here.
        if(canPlay && !Constants.isSoundMute) {
            ivSoundOff.setVisibility(View.GONE);
            ivSoundOn.setVisibility(View.VISIBLE);

            playMusic("picturefamily.mp3");
        } else {
            ivSoundOn.setVisibility(View.GONE);
            ivSoundOff.setVisibility(View.VISIBLE);
        }

        // The "activity" extra decides the first screen. When there are no extras, no layout is
        // toggled and all seven keep the visibility set in activity_family.
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            String activityName = extras.getString("activity");
            // Returning from EducationActivity reopens the last screen with the saved sister count
            // filled in. For example, a saved "2" becomes the text "2", setSelection(1) puts the
            // cursor after it, and the keyboard opens for editing.
            if(activityName.equals("EducationActivity")) {
                rlFamilyActivityScreenOne.setVisibility(View.GONE);
                rlFamilyActivityScreenTwo.setVisibility(View.GONE);
                rlFamilyActivityScreenThree.setVisibility(View.GONE);
                rlFamilyActivityScreenFour.setVisibility(View.GONE);
                rlFamilyActivityScreenFive.setVisibility(View.GONE);
                rlFamilyActivityScreenSix.setVisibility(View.GONE);
                rlFamilyActivityScreenSeven.setVisibility(View.VISIBLE);
                etSistersCount.setText(sp.readString("userSistersCount",""));
                etSistersCount.setSelection(etSistersCount.getText().length());
                etSistersCount.requestFocus();
                Global.showSoftKeyboard(this);
                if (canPlay && !Constants.isSoundMute) {
                    playMusic("sisters.mp3");
                }
            } else {
                // Any other origin starts at the picture screen with the other six screens hidden.
                rlFamilyActivityScreenOne.setVisibility(View.VISIBLE);
                rlFamilyActivityScreenTwo.setVisibility(View.GONE);
                rlFamilyActivityScreenThree.setVisibility(View.GONE);
                rlFamilyActivityScreenFour.setVisibility(View.GONE);
                rlFamilyActivityScreenFive.setVisibility(View.GONE);
                rlFamilyActivityScreenSix.setVisibility(View.GONE);
                rlFamilyActivityScreenSeven.setVisibility(View.GONE);
            }
        }
    }

    public void initLocalVariables() {
        sp = AppSP.getInstance(this);
    }

    /**
     * Each init method only looks up its own views and sets fonts or listeners, so their order
     * does not matter. All of them must finish before any field is used.
     */
    public void initLocalViews() {
        initRelativeLayouts();
        initButtonsViews();
        initImageViews();
        initTextViews();
        initEditTextViews();
    }

    /**
     * Two layouts act as buttons: the music area toggles sound and the picture area opens the
     * picker dialog.
     */
    public void initRelativeLayouts() {
        rlFamilyActivityScreenOne = findViewById(R.id.rlFamilyActivityScreenOne);
        rlFamilyActivityScreenTwo = findViewById(R.id.rlFamilyActivityScreenTwo);
        rlFamilyActivityScreenThree = findViewById(R.id.rlFamilyActivityScreenThree);
        rlFamilyActivityScreenFour = findViewById(R.id.rlFamilyActivityScreenFour);
        rlFamilyActivityScreenFive = findViewById(R.id.rlFamilyActivityScreenFive);
        rlFamilyActivityScreenSix = findViewById(R.id.rlFamilyActivityScreenSix);
        rlFamilyActivityScreenSeven = findViewById(R.id.rlFamilyActivityScreenSeven);
        rvMusicButton = findViewById(R.id.rvMusicButton);
        rlFamilyPicture = findViewById(R.id.rlFamilyPicture);

        rvMusicButton.setOnClickListener(this);
        rlFamilyPicture.setOnClickListener(this);
    }

    /**
     * All fourteen buttons, seven Back and seven Next, are routed through onClick on this
     * activity. Only the seven Next buttons get the custom font from Global.
     */
    public void initButtonsViews() {
        btnFamilyPictureNext = findViewById(R.id.btnFamilyPictureNext);
        btnFatherNameNext = findViewById(R.id.btnFatherNameNext);
        btnFatherOccupationNext = findViewById(R.id.btnFatherOccupationNext);
        btnMotherNameNext = findViewById(R.id.btnMotherNameNext);
        btnMotherOccupationNext = findViewById(R.id.btnMotherOccupationNext);
        btnBrothersCountNext = findViewById(R.id.btnBrothersCountNext);
        btnSistersCountNext = findViewById(R.id.btnSistersCountNext);
        btnFamilyPictureBack = findViewById(R.id.btnFamilyPictureBack);
        btnFatherNameBack = findViewById(R.id.btnFatherNameBack);
        btnFatherOccupationBack = findViewById(R.id.btnFatherOccupationBack);
        btnMotherNameBack = findViewById(R.id.btnMotherNameBack);
        btnMotherOccupationBack = findViewById(R.id.btnMotherOccupationBack);
        btnBrothersCountBack = findViewById(R.id.btnBrothersCountBack);
        btnSistersCountBack = findViewById(R.id.btnSistersCountBack);

        btnFamilyPictureBack.setOnClickListener(this);
        btnFatherNameBack.setOnClickListener(this);
        btnFatherOccupationBack.setOnClickListener(this);
        btnMotherNameBack.setOnClickListener(this);
        btnMotherOccupationBack.setOnClickListener(this);
        btnBrothersCountBack.setOnClickListener(this);
        btnSistersCountBack.setOnClickListener(this);
        btnFamilyPictureNext.setOnClickListener(this);
        btnFatherNameNext.setOnClickListener(this);
        btnFatherOccupationNext.setOnClickListener(this);
        btnMotherNameNext.setOnClickListener(this);
        btnMotherOccupationNext.setOnClickListener(this);
        btnBrothersCountNext.setOnClickListener(this);
        btnSistersCountNext.setOnClickListener(this);

        Global.changeButtonTextFont(this,btnFamilyPictureNext);
        Global.changeButtonTextFont(this,btnFatherNameNext);
        Global.changeButtonTextFont(this,btnFatherOccupationNext);
        Global.changeButtonTextFont(this,btnMotherNameNext);
        Global.changeButtonTextFont(this,btnMotherOccupationNext);
        Global.changeButtonTextFont(this,btnBrothersCountNext);
        Global.changeButtonTextFont(this,btnSistersCountNext);
    }

    /**
     * The four name and occupation fields capitalise the first letter of each sentence. The two
     * count fields keep whatever input type the layout gives them.
     */
    public void initEditTextViews() {
        etFatherName = findViewById(R.id.etFatherName);
        etFatherName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        etFatherOccupation = findViewById(R.id.etFatherOccupation);
        etFatherOccupation.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        etMotherName = findViewById(R.id.etMotherName);
        etMotherName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        etMotherOccupation = findViewById(R.id.etMotherOccupation);
        etMotherOccupation.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        etBrothersCount = findViewById(R.id.etBrothersCount);
        etSistersCount = findViewById(R.id.etSistersCount);

        Global.changeEditTextFont(this,etFatherName);
        Global.changeEditTextFont(this,etFatherOccupation);
        Global.changeEditTextFont(this,etMotherName);
        Global.changeEditTextFont(this,etMotherOccupation);
        Global.changeEditTextFont(this,etBrothersCount);
        Global.changeEditTextFont(this,etSistersCount);
    }

    public void initTextViews() {
        tvFatherName = findViewById(R.id.tvFatherName);
        tvFatherOccupation = findViewById(R.id.tvFatherOccupation);
        tvMotherName = findViewById(R.id.tvMotherName);
        tvMotherOccupation = findViewById(R.id.tvMotherOccupation);
        tvUpperBrothersCount = findViewById(R.id.tvUpperBrothersCount);
        tvBrothersCountLower = findViewById(R.id.tvBrothersCountLower);
        tvUpperSistersCount = findViewById(R.id.tvUpperSistersCount);
        tvSistersCountLower = findViewById(R.id.tvSistersCountLower);
        tvYourFamilyPicture = findViewById(R.id.tvYourFamilyPicture);

        Global.changeTextViewFont(this,tvFatherName);
        Global.changeTextViewFont(this,tvFatherOccupation);
        Global.changeTextViewFont(this,tvMotherName);
        Global.changeTextViewFont(this,tvMotherOccupation);
        Global.changeTextViewFont(this,tvUpperBrothersCount);
        Global.changeTextViewFont(this,tvBrothersCountLower);
        Global.changeTextViewFont(this,tvUpperSistersCount);
        Global.changeTextViewFont(this,tvSistersCountLower);
        Global.changeTextViewFont(this,tvYourFamilyPicture);
    }

    public void initImageViews() {
        ivSoundOn = findViewById(R.id.ivSoundOn);
        ivSoundOff = findViewById(R.id.ivSoundOff);
        ivFamilyPicture = findViewById(R.id.ivFamilyPicture);
    }

    @Override
    public void onClick(View v) {
        // The dispatch works on view ids. Back cases step one screen back, and Next cases check
        // the current screen and step forward.
        switch(v.getId()) {
            case R.id.rlFamilyPicture:
                showDialog();
                break;

            case R.id.rvMusicButton:
                soundOnOff();
                break;

            case R.id.btnFamilyPictureBack:
                getBackFromFamilyPictureScreen();
                break;

            case R.id.btnFatherNameBack:
                // The keyboard is hidden before going back to the picture screen, because the
                // method called next gives focus to no text field.
                Global.hideKeyboard(this);
                getBackFromFathersNameScreen();
                break;

            case R.id.btnFatherOccupationBack:
                getBackFromFathersOccupationsScreen();
                break;

            case R.id.btnMotherNameBack:
                getBackFromMothersNameScreen();
                break;

            case R.id.btnMotherOccupationBack:
                getBackFromMothersOccupationScreen();
                break;

            case R.id.btnBrothersCountBack:
                getBackFromBrothersCountScreen();
                break;

            case R.id.btnSistersCountBack:
                getBackFromSistersCountScreen();
                break;

            case R.id.btnFamilyPictureNext:
                getFamilyPicture();
                break;

            case R.id.btnFatherNameNext:
                getFatherName();
                break;

            case R.id.btnFatherOccupationNext:
                getFatherOccupation();
                break;

            case R.id.btnMotherNameNext:
                getMotherName();
                break;

            case R.id.btnMotherOccupationNext:
                getMotherOccupation();
                break;

            case R.id.btnBrothersCountNext:
                getBrotherCount();
                break;

            case R.id.btnSistersCountNext:
                getSisterCount();
                break;

        }
    }

    /**
     * The icon visibility serves as the current sound state. Muting saves false, sets the global
     * mute flag and stops Constants.bgButtonSound. Unmuting saves true and clears the flag but
     * starts nothing, so sound is next heard when a screen change calls playMusic. If neither icon
     * is visible, the call does nothing.
     */
    public void soundOnOff() {
        if(ivSoundOn.getVisibility() == View.VISIBLE) {
            sp.savePreferences("canPlayMusic",false);

            ivSoundOn.setVisibility(View.GONE);
            ivSoundOff.setVisibility(View.VISIBLE);
            Constants.isSoundMute = true;
            Constants.bgButtonSound.stop();
        } else if(ivSoundOff.getVisibility() == View.VISIBLE) {
            sp.savePreferences("canPlayMusic",true);
            canPlay = true;

            ivSoundOn.setVisibility(View.VISIBLE);
            ivSoundOff.setVisibility(View.GONE);
            Constants.isSoundMute = false;
        }
    }

    public void getBackFromFamilyPictureScreen() {
        // Leaves for AboutMeActivity and passes "FamilyActivity" as the origin tag. This mirrors
        // how onCreate reads the "activity" extra here.
        intentCallForward(this,AboutMeActivity.class,"FamilyActivity");
    }

    /**
     * Goes from screen two back to screen one and redraws the picture from preferences. The image
     * therefore shows even if this activity was recreated after it was picked. The placeholder
     * label is hidden and the taken flag is set, so the Next check in getFamilyPicture passes
     * again.
     */
    public void getBackFromFathersNameScreen() {
        rlFamilyActivityScreenTwo.setVisibility(View.GONE);
        rlFamilyActivityScreenOne.setVisibility(View.VISIBLE);
        setFamilyPicture();
        tvYourFamilyPicture.setVisibility(View.GONE);
        if(canPlay && !Constants.isSoundMute) {
            playMusic("picturefamily.mp3");
        }
        sp.savePreferences("userFamilyPictureTaken",true);
    }

    public void setFamilyPicture() {
        // Rebuilds the bitmap from the Base64 string saved under "userFamilyPicture" through
        // FinalActivity.decodeBase64, with "" passed as the default.
        Bitmap bitmap = FinalActivity.decodeBase64(sp.readString("userFamilyPicture",""));
        ivFamilyPicture.setImageBitmap(bitmap);
    }

    /**
     * Each Back handler follows one pattern: hide the current layout, show the previous one,
     * refocus its field, refill it from the saved preference and move the cursor to the end. The
     * cursor move uses the length of the refilled text, so a saved "Sam" puts it at 3. The prompt
     * for that screen then replays.
     */
    public void getBackFromFathersOccupationsScreen() {
        rlFamilyActivityScreenThree.setVisibility(View.GONE);
        rlFamilyActivityScreenTwo.setVisibility(View.VISIBLE);
        etFatherName.setFocusableInTouchMode(true);
        etFatherName.requestFocus();
        etFatherName.setText(sp.readString("userFatherName",""));
        etFatherName.setSelection(etFatherName.getText().length());
        if(canPlay && !Constants.isSoundMute) {
            playMusic("fathername.mp3");
        }
    }

    public void getBackFromMothersNameScreen() {
        // Same pattern, from the mother's name screen back to the father's occupation.
        rlFamilyActivityScreenFour.setVisibility(View.GONE);
        rlFamilyActivityScreenThree.setVisibility(View.VISIBLE);
        etFatherOccupation.setFocusableInTouchMode(true);
        etFatherOccupation.requestFocus();
        etFatherOccupation.setText(sp.readString("userFatherOccupation",""));
        etFatherOccupation.setSelection(etFatherOccupation.getText().length());
        if(canPlay && !Constants.isSoundMute) {
            playMusic("fatheroccupation.mp3");
        }
    }

    public void getBackFromMothersOccupationScreen() {
        // Same pattern, from the mother's occupation screen back to the mother's name.
        rlFamilyActivityScreenFive.setVisibility(View.GONE);
        rlFamilyActivityScreenFour.setVisibility(View.VISIBLE);
        etMotherName.setFocusableInTouchMode(true);
        etMotherName.requestFocus();
        etMotherName.setText(sp.readString("userMotherName",""));
        etMotherName.setSelection(etMotherName.getText().length());
        if(canPlay && !Constants.isSoundMute) {
            playMusic("mothername.mp3");
        }
    }

    public void getBackFromBrothersCountScreen() {
        // Here the previous layout is shown before the current one is hidden. Both calls run
        // before the next frame is drawn, so the result matches the other Back handlers.
        rlFamilyActivityScreenFive.setVisibility(View.VISIBLE);
        rlFamilyActivityScreenSix.setVisibility(View.GONE);
        etMotherOccupation.setFocusableInTouchMode(true);
        etMotherOccupation.requestFocus();
        etMotherOccupation.setText(sp.readString("userMotherOccupation",""));
        etMotherOccupation.setSelection(etMotherOccupation.getText().length());

        if(canPlay && !Constants.isSoundMute) {
            playMusic("motheroccupation.mp3");
        }
    }

    public void getBackFromSistersCountScreen() {
        // Same pattern, from the sisters screen back to the brothers count, refilled from
        // "userBrothersCount".
        rlFamilyActivityScreenSix.setVisibility(View.VISIBLE);
        rlFamilyActivityScreenSeven.setVisibility(View.GONE);
        etBrothersCount.setFocusableInTouchMode(true);
        etBrothersCount.requestFocus();
        etBrothersCount.setText(sp.readString("userBrothersCount",""));
        etBrothersCount.setSelection(etBrothersCount.getText().length());
        if(canPlay && !Constants.isSoundMute) {
            playMusic("brothers.mp3");
        }
    }

    /**
     * Screen one only moves on once "userFamilyPictureTaken" is true. That flag is set after a
     * successful camera or gallery result, or by going back from screen two. Otherwise a toast
     * asks for the picture and the screen stays put.
     */
    public void getFamilyPicture() {
        if(sp.readBool("userFamilyPictureTaken",false)) {
            rlFamilyActivityScreenOne.setVisibility(View.GONE);
            rlFamilyActivityScreenTwo.setVisibility(View.VISIBLE);
            etFatherName.setFocusableInTouchMode(true);
            etFatherName.requestFocus();
            Global.showSoftKeyboard(this);

            if(canPlay && !Constants.isSoundMute) {
                playMusic("fathername.mp3");
            }
        } else {
            Toast.makeText(FamilyActivity.this,"Please add your family picture",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each Next handler rejects only an exactly empty field, so text such as " " is accepted and
     * saved. The value is saved before the layouts swap, so the matching Back handler can refill
     * it later.
     */
    public void getFatherName() {
        if(etFatherName.getText().toString().equals("")) {
            Toast.makeText(FamilyActivity.this, "Please enter your father's name",Toast.LENGTH_SHORT).show();
        } else {
            String userFatherName = etFatherName.getText().toString();
            sp.savePreferences("userFatherName",userFatherName);
            rlFamilyActivityScreenTwo.setVisibility(View.GONE);
            rlFamilyActivityScreenThree.setVisibility(View.VISIBLE);
            etFatherOccupation.setFocusableInTouchMode(true);
            etFatherOccupation.requestFocus();

            if(canPlay && !Constants.isSoundMute) {
                playMusic("fatheroccupation.mp3");
            }
        }
    }

    /**
     * Same check-save-advance pattern for the father's occupation, leading to the mother's name
     * screen.
     */
    public void getFatherOccupation() {
        if(etFatherOccupation.getText().toString().equals("")) {
            Toast.makeText(FamilyActivity.this, "Please Enter your father's occupation",Toast.LENGTH_SHORT).show();
        } else {
            String userFatherOccupation = etFatherOccupation.getText().toString();
            sp.savePreferences("userFatherOccupation",userFatherOccupation);
            rlFamilyActivityScreenThree.setVisibility(View.GONE);
            rlFamilyActivityScreenFour.setVisibility(View.VISIBLE);
            etMotherName.setFocusableInTouchMode(true);
            etMotherName.requestFocus();
            if(canPlay && !Constants.isSoundMute) {
                playMusic("mothername.mp3");
            }
        }
    }

    /**
     * Same pattern for the mother's name, leading to the mother's occupation screen.
     */
    public void getMotherName() {
        if(etMotherName.getText().toString().equals("")) {
            Toast.makeText(FamilyActivity.this, "Please enter your mother's name",Toast.LENGTH_SHORT).show();
        } else {
            String userMotherName = etMotherName.getText().toString();
            sp.savePreferences("userMotherName",userMotherName);
            rlFamilyActivityScreenFour.setVisibility(View.GONE);
            rlFamilyActivityScreenFive.setVisibility(View.VISIBLE);
            etMotherOccupation.setFocusableInTouchMode(true);
            etMotherOccupation.requestFocus();
            if(canPlay && !Constants.isSoundMute) {
                playMusic("motheroccupation.mp3");
            }
        }
    }

    /**
     * Same pattern for the mother's occupation, leading to the brothers count screen.
     */
    public void getMotherOccupation() {
        if(etMotherOccupation.getText().toString().equals("")) {
            Toast.makeText(FamilyActivity.this, "Please enter your mother's occupation",Toast.LENGTH_SHORT).show();
        } else {
            String userMotherOccupation = etMotherOccupation.getText().toString();
            sp.savePreferences("userMotherOccupation",userMotherOccupation);
            rlFamilyActivityScreenFive.setVisibility(View.GONE);
            rlFamilyActivityScreenSix.setVisibility(View.VISIBLE);
            etBrothersCount.setFocusableInTouchMode(true);
            etBrothersCount.requestFocus();
            if(canPlay && !Constants.isSoundMute) {
                playMusic("brothers.mp3");
            }
        }
    }

    /**
     * The count is saved as the raw field text and never parsed to a number here. An entry of "3"
     * is stored as the string "3", and any other text the field accepts is stored unchanged.
     */
    public void getBrotherCount() {
        if(etBrothersCount.getText().toString().equals("")) {
            Toast.makeText(FamilyActivity.this, "Please fill-in the required field",Toast.LENGTH_SHORT).show();
        } else {
            String userBrothersCount = etBrothersCount.getText().toString();
            sp.savePreferences("userBrothersCount",userBrothersCount);
            rlFamilyActivityScreenSix.setVisibility(View.GONE);
            rlFamilyActivityScreenSeven.setVisibility(View.VISIBLE);
            etSistersCount.setFocusableInTouchMode(true);
            etSistersCount.requestFocus();
            if(canPlay && !Constants.isSoundMute) {
                playMusic("sisters.mp3");
            }
        }
    }

    /**
     * Last step: saves the sister count and opens EducationActivity. onCreate here reopens screen
     * seven when the "activity" extra equals "EducationActivity".
     */
    public void getSisterCount() {
        if(etSistersCount.getText().toString().equals("")) {
            Toast.makeText(FamilyActivity.this, "Please fill-in the required field",Toast.LENGTH_SHORT).show();
        } else {
            String userSisterCount = etSistersCount.getText().toString();
            sp.savePreferences("userSistersCount",userSisterCount);
            intentCallForward(this,EducationActivity.class);
            Global.hideKeyboard(this);
        }
    }

    /**
     * Both picking options close the dialog right after starting their intent. The picture itself
     * arrives later in onActivityResult, and Cancel only closes the dialog.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pick_picture_dialog);

        Button btnTakeImage = dialog.findViewById(R.id.btnTakeImage);
        Button btnChooseImage = dialog.findViewById(R.id.btnChooseImage);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        btnTakeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraIntent();
                dialog.dismiss();
            }
        });
        btnChooseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galleryIntent();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * No output location is given to the camera intent, so the camera returns its image as a small
     * bitmap in the result extras under "data". onActivityResult reads it from there.
     */
    public void cameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, CAMERA_REQUEST);
    }

    /**
     * The chooser lists apps that can return any image type through ACTION_GET_CONTENT. The chosen
     * image comes back as a content URI in the result data.
     */
    public void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent,"Select Picture"),PICK_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result is used only when it succeeded and carries a URI. A cancelled pick
        // leaves the stored picture and the taken flag unchanged.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();

            try {
                // Loads the full image behind the URI through the content resolver. If that throws
                // IOException, the stack trace is printed and nothing is saved, so the taken flag
                // keeps its earlier value.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                // encodeTobase64 must run before the save on the next line, because the save reads
                // the static imageEncoded that this call fills.
                encodeTobase64(bitmap);
                sp.savePreferences("userFamilyPicture",imageEncoded);
                tvYourFamilyPicture.setVisibility(View.GONE);
                ivFamilyPicture.setImageBitmap(bitmap);
                sp.savePreferences("userFamilyPictureTaken",true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A camera result follows the same steps as the gallery one: encode, save the string, hide
        // the label, show the bitmap and set the flag. The only difference is that the bitmap is
        // the thumbnail from the extras.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            encodeTobase64(photo);
            sp.savePreferences("userFamilyPicture",imageEncoded);
            tvYourFamilyPicture.setVisibility(View.GONE);
            ivFamilyPicture.setImageBitmap(photo);
            sp.savePreferences("userFamilyPictureTaken",true);
        }
    }

// Encode image to base64 string
    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        imageEncoded = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        Log.d("Image Log:", imageEncoded);
        return imageEncoded;
    }

    // Hardware back is ignored; the screens use their own back buttons.
    @Override
    public void onBackPressed() {

    }

    /**
     * Hides the keyboard whenever this screen pauses, which includes opening the camera, the
     * chooser or the next activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Global.hideKeyboard(this);
    }

}
