/*
 * Walks the user through four stacked screens, of which the handlers keep one visible at a time:
 * name, picture, gender and age, then FamilyActivity. Each Next handler checks its input, saves it
 * to AppSP under keys such as "userName", "userPicture", "userGender" and "userAge", and swaps the
 * visible layout. Each Back handler refills the earlier screen from those same keys. The picture
 * comes from the camera or the gallery through onActivityResult, is turned into Base64 text by
 * encodeTobase64 and stored as a string. Voice prompts play through the inherited playMusic only
 * while canPlay is true and Constants.isSoundMute is false.
 */
package com.dorrevio.allaboutme;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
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

public class AboutMeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set only after the name passes both checks in getUserName, at the same moment it is saved
     * under "userName".
     */
    private String userName = null;
    private RelativeLayout rlAboutMeScreenOne, rlAboutMeScreenTwo, rlAboutMeScreenThree, rlAboutMeScreenFour;
    private TextView tvName, tvPicture, tvGender, tvBoy, tvGirl, tvAgeUpper, tvAgeLower;
    private EditText etName, etAge;
    private Button btnNameNext, btnPictureNext, btnGenderNext, btnAgeNext, btnPictureBack, btnGenderBack, btnAgeBack;
    private ImageView ivUserPicture, ivBoy, ivGirl, ivBoyGrey, ivGirlGrey, ivSoundOn, ivSoundOff;
    private RelativeLayout rvPickPicture, rvBoy, rvGirl, rvMusicButton;
    /**
     * Request code for the gallery chooser. onActivityResult tells a gallery result (1) from a
     * camera result (1888) by this value.
     */
    private int PICK_IMAGE_REQUEST = 1;
    private int screenActive = 0;

    //Variables for Camera Intent
    private static final int CAMERA_REQUEST = 1888;
    private static final int REQUEST_CAMERA = 0;
    /**
     * Written by encodeTobase64 and read straight after that call in onActivityResult. Being
     * static, it is shared by all instances and holds only the last encoded image.
     */
    private static String imageEncoded;

    boolean canPlay;
    AppSP sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);

        initLocalVariables();

        initViews();

        // Comes after setContentView, because loadBannerAd looks up the ad view in this layout.
        loadBannerAd();
        if (canPlay) {
            if (!Constants.isSoundMute) {
                playMusic("name.mp3");
            }
        }
        Global.showSoftKeyboard(this);


        Bundle bundle = getIntent().getExtras();

        // Screen visibilities are set and permissions requested only when the launching intent
        // carries extras. Without extras, the layout's own visibilities stand.
        if (bundle != null) {
            // Coming back from FamilyActivity opens straight on the age screen, prefilled from the
            // stored age. For example, a saved 7 shows "7" with the cursor placed after it.
            if (bundle.getString("activity").equals("FamilyActivity")) {
                rlAboutMeScreenOne.setVisibility(View.GONE);
                rlAboutMeScreenTwo.setVisibility(View.GONE);
                rlAboutMeScreenThree.setVisibility(View.GONE);
                rlAboutMeScreenFour.setVisibility(View.VISIBLE);
                etAge.setText(String.valueOf(sp.readInt("userAge")));
                etAge.setSelection(etAge.getText().length());
                if (canPlay) {
                    if (!Constants.isSoundMute) {
                        playMusic("age.mp3");
                    }
                }
            } else {
                rlAboutMeScreenOne.setVisibility(View.VISIBLE);
                rlAboutMeScreenTwo.setVisibility(View.GONE);
                rlAboutMeScreenThree.setVisibility(View.GONE);
                rlAboutMeScreenFour.setVisibility(View.GONE);
            }

            // On API 23 and later, storage access must be asked for at run time, so each
            // permission is requested here with request code 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }

    }

    /**
     * canPlay is read here, with a default of false, and set again when the sound button unmutes.
     * Sound also needs Constants.isSoundMute to be false.
     */
    public void initLocalVariables() {
        sp = AppSP.getInstance(this);
        canPlay = sp.readBool("canPlayMusic", false);
    }

    public void initViews() {
        initRelativeLayouts();
        initButtonViews();
        initEditTextViews();
        initTextViews();
        initImageViews();
    }

    public void initRelativeLayouts() {
        rlAboutMeScreenOne = findViewById(R.id.rlAboutMeScreenOne);
        rlAboutMeScreenTwo = findViewById(R.id.rlAboutMeScreenTwo);
        rlAboutMeScreenThree = findViewById(R.id.rlAboutMeScreenThree);
        rlAboutMeScreenFour = findViewById(R.id.rlAboutMeScreenFour);
        rvPickPicture = findViewById(R.id.rvPickPicture);
        rvPickPicture.setOnClickListener(this);
        rvMusicButton = findViewById(R.id.rvMusicButton);
        rvMusicButton.setOnClickListener(this);
        rvBoy = findViewById(R.id.rvBoy);
        rvBoy.setOnClickListener(this);
        rvGirl = findViewById(R.id.rvGirl);
        rvGirl.setOnClickListener(this);
    }


    public void initButtonViews() {
        btnNameNext = findViewById(R.id.btnNameNext);
        btnNameNext.setOnClickListener(this);
        btnPictureNext = findViewById(R.id.btnPictureNext);
        btnPictureNext.setOnClickListener(this);
        btnGenderNext = findViewById(R.id.btnGenderNext);
        btnGenderNext.setOnClickListener(this);
        btnAgeNext = findViewById(R.id.btnAgeNext);
        btnAgeNext.setOnClickListener(this);
        btnPictureBack = findViewById(R.id.btnPictureBack);
        btnPictureBack.setOnClickListener(this);
        btnGenderBack = findViewById(R.id.btnGenderBack);
        btnGenderBack.setOnClickListener(this);
        btnAgeBack = findViewById(R.id.btnAgeBack);
        btnAgeBack.setOnClickListener(this);
        Global.changeButtonTextFont(this, btnNameNext);
        Global.changeButtonTextFont(this, btnPictureNext);
        Global.changeButtonTextFont(this, btnGenderNext);
        Global.changeButtonTextFont(this, btnAgeNext);
        Global.changeButtonTextFont(this, btnPictureBack);
        Global.changeButtonTextFont(this, btnGenderBack);
        Global.changeButtonTextFont(this, btnAgeBack);
    }

    public void initEditTextViews() {
        etName = findViewById(R.id.etName);
        // The sentence-caps flag makes the soft keyboard start the name with a capital letter.
        etName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        etName.requestFocus();
        etAge = findViewById(R.id.etAge);
        etAge.setInputType(InputType.TYPE_CLASS_NUMBER);
        Global.changeEditTextFont(this, etName);
        Global.changeEditTextFont(this, etAge);
    }

    public void initTextViews() {
        tvName = findViewById(R.id.tvName);
        tvPicture = findViewById(R.id.tvPicture);
        tvGender = findViewById(R.id.tvGender);
        tvBoy = findViewById(R.id.tvBoy);
        // Boy starts highlighted in black and Girl starts grey, matching the image visibilities
        // that initImageViews sets. No gender is stored until a row is tapped.
        tvBoy.setTextColor(Color.BLACK);
        tvGirl = findViewById(R.id.tvGirl);
        tvGirl.setTextColor(Color.GRAY);
        tvAgeUpper = findViewById(R.id.tvAgeUpper);
        tvAgeLower = findViewById(R.id.tvAgeLower);
        Global.changeTextViewFont(this, tvName);
        Global.changeTextViewFont(this, tvPicture);
        Global.changeTextViewFont(this, tvGender);
        Global.changeTextViewFont(this, tvBoy);
        Global.changeTextViewFont(this, tvGirl);
        Global.changeTextViewFont(this, tvAgeUpper);
        Global.changeTextViewFont(this, tvAgeLower);
    }

    public void initImageViews() {
        ivUserPicture = findViewById(R.id.ivUserPicture);
        ivUserPicture.setOnClickListener(this);
        ivBoy = findViewById(R.id.ivBoy);
        ivBoy.setVisibility(View.VISIBLE);
        ivBoyGrey = findViewById(R.id.ivBoyGrey);
        ivBoyGrey.setVisibility(View.GONE);
        ivGirl = findViewById(R.id.ivGirl);
        ivGirl.setVisibility(View.GONE);
        ivGirlGrey = findViewById(R.id.ivGirlGrey);
        ivGirlGrey.setVisibility(View.VISIBLE);
        ivSoundOn = findViewById(R.id.ivSoundOn);
        ivSoundOff = findViewById(R.id.ivSoundOff);
    }

    @Override
    public void onClick(View view) {
        // One listener serves every clickable view on all four screens, and the view id picks the
        // handler. Ids not listed are ignored.
        switch (view.getId()) {
            case R.id.btnNameNext:
                getUserName();
                break;
            case R.id.btnPictureNext:
                getUserPicture();
                break;
            case R.id.btnGenderNext:
                getUserGender();
                // Brings the keyboard back up for the age field, which getUserGender has just
                // focused.
                Global.showSoftKeyboard(this);
                break;
            case R.id.btnAgeNext:
                getUserAge();
                break;
            case R.id.btnPictureBack:
                backFromUserPictureScreen();
                break;
            case R.id.btnGenderBack:
                backFromGenderScreen();
                break;
            case R.id.btnAgeBack:
                backFromAgeScreen();
                break;
            case R.id.ivUserPicture:
                showDialog();
                break;
            case R.id.rvBoy:
                setGenderAsBoy();
                break;
            case R.id.rvGirl:
                setGenderAsGirl();
                break;
            case R.id.rvMusicButton:
                soundOnOff();
                break;
            default:
                break;
        }
    }

    /**
     * Decides by which icon is showing. Muting saves false, sets the static mute flag and stops
     * the shared player, but leaves canPlay as it is; the flag alone then blocks every prompt.
     * Unmuting saves true and sets canPlay, but does not restart any prompt.
     */
    public void soundOnOff() {
        if (ivSoundOn.getVisibility() == View.VISIBLE) {
            sp.savePreferences("canPlayMusic", false);
            ivSoundOn.setVisibility(View.GONE);
            ivSoundOff.setVisibility(View.VISIBLE);
            Constants.isSoundMute = true;
            Constants.bgButtonSound.stop();
        } else if (ivSoundOff.getVisibility() == View.VISIBLE) {
            sp.savePreferences("canPlayMusic", true);
            canPlay = true;
            ivSoundOn.setVisibility(View.VISIBLE);
            ivSoundOff.setVisibility(View.GONE);
            Constants.isSoundMute = false;
        }
    }

    /**
     * The empty check comes first so it gets its own message. After that, only ASCII letters and
     * spaces pass: "Ann Lee" is accepted, while "Zoë" and "R2" give "Invalid Input".
     */
    public void getUserName() {
        if (etName.getText().toString().equals("")) {
            Toast.makeText(this, "Please enter your name", Toast.LENGTH_SHORT).show();
        } else if (!etName.getText().toString().matches("[a-zA-Z ]+")) {
            Toast.makeText(this, "Invalid Input", Toast.LENGTH_SHORT).show();
        } else {
            Global.hideKeyboard(this);
            userName = etName.getText().toString();
            sp.savePreferences("userName", userName);
            rlAboutMeScreenOne.setVisibility(View.GONE);
            rlAboutMeScreenTwo.setVisibility(View.VISIBLE);
            if (canPlay) {
                if (!Constants.isSoundMute) {
                    playMusic("picture.mp3");
                }
            }
        }
    }

    /**
     * Builds a title-less dialog with three buttons. Take and Choose start their intent before
     * dismissing, and Cancel only dismisses.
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
            public void onClick(View view) {
                cameraIntent();
                dialog.dismiss();
            }
        });
        btnChooseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                galleryIntent();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Checks the stored "userPictureTaken" flag, not the image view. Because the flag lives in
     * preferences, a picture saved on an earlier run also lets the user move on.
     */
    public void getUserPicture() {
        if (sp.readBool("userPictureTaken", false)) {
            rlAboutMeScreenTwo.setVisibility(View.GONE);
            rlAboutMeScreenThree.setVisibility(View.VISIBLE);
            if (canPlay) {
                if (!Constants.isSoundMute) {
                    playMusic("gender.mp3");
                }
            }
        } else
            Toast.makeText(this, "Please add your picture", Toast.LENGTH_SHORT).show();
    }

    /**
     * Refills the name field from preferences with the cursor at the end, and reopens the keyboard
     * for editing.
     */
    public void backFromUserPictureScreen() {
        rlAboutMeScreenTwo.setVisibility(View.GONE);
        rlAboutMeScreenOne.setVisibility(View.VISIBLE);
        etName.setText(sp.readString("userName", ""));
        etName.setSelection(etName.getText().length());
        etName.requestFocus();
        Global.showSoftKeyboard(this);
        if (canPlay) {
            if (!Constants.isSoundMute) {
                playMusic("name.mp3");
            }
        }
    }

    /**
     * Moves on without reading any gender choice. The choice is stored only by setGenderAsBoy or
     * setGenderAsGirl.
     */
    public void getUserGender() {
        rlAboutMeScreenThree.setVisibility(View.GONE);
        rlAboutMeScreenFour.setVisibility(View.VISIBLE);
        etAge.requestFocus();
        if (canPlay) {
            if (!Constants.isSoundMute) {
                playMusic("age.mp3");
            }
        }
    }

    /**
     * An empty field, or a number too long for an int, is rejected. The number input type keeps
     * the text to digits.
     * intentCallForward finishes this activity.
     */
    public void getUserAge() {
        if (etAge.getText().toString().equals("")) {
            Toast.makeText(this, "Please enter your age", Toast.LENGTH_SHORT).show();
        } else {
            int age;
            try {
                age = Integer.parseInt(etAge.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Invalid Input", Toast.LENGTH_SHORT).show();
                return;
            }
            // The age is saved before the move, so FamilyActivity and a later return to this
            // screen read the new value.
            sp.savePreferences("userAge", age);
            intentCallForward(this, FamilyActivity.class);
            // finish inside intentCallForward only schedules the close, so this keyboard call
            // still runs.
            Global.hideKeyboard(this);
        }
    }

    /**
     * Re-highlights the stored gender. With nothing stored, readString returns "", neither branch
     * runs, and the current highlight is kept.
     */
    public void backFromAgeScreen() {
        Global.hideKeyboard(this);
        rlAboutMeScreenFour.setVisibility(View.GONE);
        rlAboutMeScreenThree.setVisibility(View.VISIBLE);
        if ("M".equals(sp.readString("userGender", ""))) {
            tvBoy.setTextColor(Color.BLACK);
            tvGirl.setTextColor(Color.GRAY);
            ivBoy.setVisibility(View.VISIBLE);
            ivBoyGrey.setVisibility(View.GONE);
            ivGirl.setVisibility(View.GONE);
            ivGirlGrey.setVisibility(View.VISIBLE);
        } else if ("F".equals(sp.readString("userGender", ""))) {
            tvBoy.setTextColor(Color.GRAY);
            tvGirl.setTextColor(Color.BLACK);
            ivBoy.setVisibility(View.GONE);
            ivBoyGrey.setVisibility(View.VISIBLE);
            ivGirl.setVisibility(View.VISIBLE);
            ivGirlGrey.setVisibility(View.GONE);
        }
        if (canPlay) {
            if (!Constants.isSoundMute) {
                playMusic("gender.mp3");
            }
        }
    }

    /**
     * Swaps the coloured and grey images so that only Boy looks selected, then stores "M".
     * backFromAgeScreen reads that value back.
     */
    public void setGenderAsBoy() {
        ivBoy.setVisibility(View.VISIBLE);
        ivBoyGrey.setVisibility(View.GONE);
        tvBoy.setTextColor(Color.BLACK);
        ivGirlGrey.setVisibility(View.VISIBLE);
        ivGirl.setVisibility(View.GONE);
        tvGirl.setTextColor(Color.GRAY);
        sp.savePreferences("userGender", "M");
    }

    /**
     * Reloads the stored picture into the image view and sets the taken flag again, so
     * getUserPicture lets the user move forward.
     */
    public void backFromGenderScreen() {
        rlAboutMeScreenThree.setVisibility(View.GONE);
        rlAboutMeScreenTwo.setVisibility(View.VISIBLE);
        setImage();
        sp.savePreferences("userPictureTaken", true);
        if (canPlay) {
            if (!Constants.isSoundMute) {
                playMusic("picture.mp3");
            }
        }
    }

    /**
     * Reads the Base64 string saved by onActivityResult and turns it back into a bitmap with
     * FinalActivity.decodeBase64.
     */
    public void setImage() {
        String image = sp.readString("userPicture", "");
        Bitmap bmp = FinalActivity.decodeBase64(image);
        ivUserPicture.setImageBitmap(bmp);
    }

    public void setGenderAsGirl() {
        ivBoy.setVisibility(View.GONE);
        ivBoyGrey.setVisibility(View.VISIBLE);
        tvBoy.setTextColor(Color.GRAY);
        ivGirl.setVisibility(View.VISIBLE);
        ivGirlGrey.setVisibility(View.GONE);
        tvGirl.setTextColor(Color.BLACK);
        sp.savePreferences("userGender", "F");
    }

    /**
     * Without an output file in the intent, the camera app returns a small thumbnail bitmap in the
     * "data" extra, which onActivityResult reads.
     */
    public void cameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, CAMERA_REQUEST);
        // Hides the prompt text as soon as the camera starts. The gallery path hides it only after
        // a successful pick.
        tvPicture.setVisibility(View.GONE);
    }

    public void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser lets the user pick any app that offers image content. Its result arrives
        // with PICK_IMAGE_REQUEST.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery branch: it needs an OK result and a content Uri. If loading the bitmap throws
        // IOException, nothing is saved and the taken flag is left unchanged.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK
                && data != null && data.getData() != null) {
            Uri filePath = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                encodeTobase64(bitmap);
                sp.savePreferences("userPicture", imageEncoded);
                tvPicture.setVisibility(View.GONE);
                ivUserPicture.setImageBitmap(bitmap);
                sp.savePreferences("userPictureTaken", true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Camera branch: it checks only the request code and result. The thumbnail comes from the
        // result's extras.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
            // encodeTobase64 must run first, because the save below reads the static imageEncoded
            // that it sets. Its return value is not used here.
            encodeTobase64(thumbnail);
            sp.savePreferences("userPicture", imageEncoded);
            tvPicture.setVisibility(View.GONE);
            ivUserPicture.setImageBitmap(thumbnail);
            sp.savePreferences("userPictureTaken", true);
        }
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect. Base64.DEFAULT inserts line
     * breaks into the text, and the full string is also written to the debug log.
     */
    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        Log.d("Image Log:", imageEncoded);
        return imageEncoded;
    }

    @Override
    protected void onPause() {
        // The super call also pauses the banner ad and hides the keyboard.
        super.onPause();
        Global.hideKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Global.hideKeyboard(this);
    }

    /**
     * The body is empty and super is not called, so the system back key does nothing here. Only
     * the on-screen Back buttons move between screens.
     */
    @Override
    public void onBackPressed() {
    }
}
