/*
 * Collects the child's school name and then class name as two steps of one screen, swapping two
 * layouts in place instead of opening new screens. Each Next button rejects empty input, saves the
 * text to shared preferences and moves forward. Back from step one leaves for FamilyActivity, and
 * back from step two returns to step one. When the screen is opened with an ACTIVITY extra equal
 * to LIKES_ACTIVITY, it starts on step two with the saved class name filled in. Each step plays
 * its own track only while canPlay is true and the shared Constants.isSoundMute flag is false.
 */
package com.dorrevio.allaboutme;

import static com.dorrevio.allaboutme.Helper.Constants.ACTIVITY;
import static com.dorrevio.allaboutme.Helper.Constants.CAN_PLAY_MUSIC;
import static com.dorrevio.allaboutme.Helper.Constants.EDUCATION_ACTIVITY;
import static com.dorrevio.allaboutme.Helper.Constants.LIKES_ACTIVITY;
import static com.dorrevio.allaboutme.Helper.Constants.USER_CLASS_NAME;
import static com.dorrevio.allaboutme.Helper.Constants.USER_SCHOOL_NAME;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrevio.allaboutme.Helper.AppSP;
import com.dorrevio.allaboutme.Helper.Constants;
import com.dorrevio.allaboutme.Helper.Global;

public class EducationActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout rlEducationScreenOne, rlEducationScreenTwo, rvMusicButton;
    private EditText etSchoolName, etClassName;
    private Button btnSchoolNameNext, btnClassNameNext, btnSchoolNameBack, btnClassNameBack;
    private TextView tvSchoolName, tvClassName;
    private ImageView ivSoundOn, ivSoundOff;
    /**
     * Taken from AppSP.getInstance, so every screen reads and writes the same stored answers.
     */
    AppSP sp;
    /**
     * Loaded from CAN_PLAY_MUSIC (default false) at creation; on this screen only soundOnOff
     * changes it afterwards, and only to true.
     */
    boolean canPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education);
        // Must run before the sound check below, because that check reads canPlay.
        initLocalVariables();
        // Views must be bound before any visibility or focus call below, or those calls would hit
        // null fields.
        initLocalViews();
        loadBannerAd();

        if (canPlay && !Constants.isSoundMute) {
            ivSoundOn.setVisibility(View.VISIBLE);
            ivSoundOff.setVisibility(View.GONE);
            playMusic("school.mp3");
        } else {
            ivSoundOn.setVisibility(View.GONE);
            ivSoundOff.setVisibility(View.VISIBLE);
        }

        // With no extras at all, neither branch runs and both layouts keep the visibility set in
        // the layout file.
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // Any other ACTIVITY value, such as arriving forward from the family screen, shows
            // step one.
            if(extras.getString(ACTIVITY).equals(LIKES_ACTIVITY)){
                rlEducationScreenTwo.setVisibility(View.VISIBLE);
                rlEducationScreenOne.setVisibility(View.GONE);

                etClassName.setFocusableInTouchMode(true);
                etClassName.requestFocus();
                etClassName.setText(sp.readString(USER_CLASS_NAME,""));
                // Puts the cursor after the prefilled text, so typing appends rather than inserts
                // at the start.
                etClassName.setSelection(etClassName.getText().length());

                if (canPlay && !Constants.isSoundMute) {
                    playMusic("class.mp3");
                }
            }else{
                rlEducationScreenTwo.setVisibility(View.GONE);
                rlEducationScreenOne.setVisibility(View.VISIBLE);
            }
        }

        etSchoolName.setFocusableInTouchMode(true);
        etSchoolName.requestFocus();
        Global.showSoftKeyboard(this);
    }

    public void initLocalVariables() {
        sp = AppSP.getInstance(this);
        canPlay = sp.readBool(CAN_PLAY_MUSIC, false);
    }

    public void initLocalViews() {
        initRelativeLayout();
        initTextViews();
        initEditTextViews();
        initButtonViews();
        initImageViews();
    }

    public void initRelativeLayout() {
        rvMusicButton = findViewById(R.id.rvMusicButton);
        rvMusicButton.setOnClickListener(this);

        rlEducationScreenOne = findViewById(R.id.rlEducationScreenOne);
        rlEducationScreenTwo = findViewById(R.id.rlEducationScreenTwo);
    }

    public void initTextViews() {
        tvSchoolName = findViewById(R.id.tvSchoolName);
        tvClassName = findViewById(R.id.tvClassName);

        Global.changeTextViewFont(this, tvSchoolName);
        Global.changeTextViewFont(this, tvClassName);
    }

    public void initEditTextViews() {
        etSchoolName = findViewById(R.id.etSchoolName);
        etClassName = findViewById(R.id.etClassName);

        Global.changeEditTextFont(this, etSchoolName);
        Global.changeEditTextFont(this, etClassName);
    }

    public void initButtonViews() {
        btnSchoolNameNext = findViewById(R.id.btnSchoolNameNext);
        btnClassNameNext = findViewById(R.id.btnClassNameNext);
        btnSchoolNameBack = findViewById(R.id.btnSchoolNameBack);
        btnClassNameBack = findViewById(R.id.btnClassNameBack);

        btnSchoolNameNext.setOnClickListener(this);
        btnClassNameNext.setOnClickListener(this);
        btnSchoolNameBack.setOnClickListener(this);
        btnClassNameBack.setOnClickListener(this);

        Global.changeButtonTextFont(this, btnSchoolNameNext);
        Global.changeButtonTextFont(this, btnClassNameNext);
        Global.changeButtonTextFont(this, btnSchoolNameBack);
        Global.changeButtonTextFont(this, btnClassNameBack);
    }

    public void initImageViews() {
        ivSoundOn = findViewById(R.id.ivSoundOn);
        ivSoundOff = findViewById(R.id.ivSoundOff);
    }

    @Override
    public void onClick(View v) {
        // Every listener set in the init methods routes here; the view id picks the handler.
        switch(v.getId()){
            case R.id.rvMusicButton:
                soundOnOff();
                break;

            case R.id.btnSchoolNameNext:
                getSchoolName();
                break;

            case R.id.btnSchoolNameBack:
                getBackFromSchoolNameScreen();
                break;

            case R.id.btnClassNameNext:
                getClassName();
                break;

            case R.id.btnClassNameBack:
                getBackFromClassNameScreen();
                break;

            default:
                break;
        }
    }

    /**
     * The visible icon decides which way to switch, so the stored preference, the global mute flag
     * and the icons change together. Only muting stops the shared player. Unmuting also sets
     * canPlay, so later checks on this screen play again.
     */
    public void soundOnOff(){
        if (ivSoundOn.getVisibility() == View.VISIBLE) {
            sp.savePreferences(CAN_PLAY_MUSIC, false);
            ivSoundOn.setVisibility(View.GONE);
            ivSoundOff.setVisibility(View.VISIBLE);

            Constants.isSoundMute = true;
            Constants.bgButtonSound.stop();

        } else if (ivSoundOff.getVisibility() == View.VISIBLE) {
            sp.savePreferences(CAN_PLAY_MUSIC, true);
            canPlay = true;
            ivSoundOn.setVisibility(View.VISIBLE);
            ivSoundOff.setVisibility(View.GONE);

            Constants.isSoundMute = false;
        }
    }

    public void getBackFromSchoolNameScreen(){
        // Leaves this screen entirely and passes EDUCATION_ACTIVITY as the third argument, the
        // same kind of name value this screen reads from ACTIVITY.
        intentCallForward(this, FamilyActivity.class, EDUCATION_ACTIVITY);
    }

    /**
     * Stays in this activity and reverses getSchoolName, refilling the field from the saved
     * USER_SCHOOL_NAME so the earlier answer can be edited.
     */
    public void getBackFromClassNameScreen(){
        rlEducationScreenTwo.setVisibility(View.GONE);
        rlEducationScreenOne.setVisibility(View.VISIBLE);

        etSchoolName.setFocusableInTouchMode(true);
        etSchoolName.requestFocus();
        etSchoolName.setText(sp.readString(USER_SCHOOL_NAME,""));
        etSchoolName.setSelection(etSchoolName.getText().length());

        if (canPlay && !Constants.isSoundMute) {
            playMusic("school.mp3");
        }
    }

    /**
     * Only an exactly empty field is rejected; a single space is not equal to "", so it passes and
     * is saved as the school name.
     */
    public void getSchoolName(){
        if(etSchoolName.getText().toString().equals("")){
            Toast.makeText(this, "Please fill-in the required field", Toast.LENGTH_SHORT).show();
        }else{
            String schoolName = etSchoolName.getText().toString();
            sp.savePreferences(USER_SCHOOL_NAME, schoolName);
            rlEducationScreenOne.setVisibility(View.GONE);
            rlEducationScreenTwo.setVisibility(View.VISIBLE);

            etClassName.setFocusableInTouchMode(true);
            etClassName.requestFocus();

            if (canPlay && !Constants.isSoundMute) {
                playMusic("class.mp3");
            }
        }
    }

    /**
     * The keyboard is hidden before leaving, while this activity's focused view still gives a
     * window token; the class name is saved before moving to LikesActivity.
     */
    public void getClassName(){
        if(etClassName.getText().toString().equals("")){
            Toast.makeText(this, "Please fill-in the required field", Toast.LENGTH_SHORT).show();
        }else{
            String className = etClassName.getText().toString();
            sp.savePreferences(USER_CLASS_NAME, className);
            Global.hideKeyboard(this);
            intentCallForward(this, LikesActivity.class);
        }
    }
}
