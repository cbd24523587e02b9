/*
 * Runs a three-step favourites picker inside one layout: a vegetable grid, then a fruit grid, then
 * a colour grid, each in its own RelativeLayout that is shown or hidden in turn. onCreate reads
 * the saved music preference, binds the views and registers this activity as the click listener
 * for the item images, the music container and the three back buttons. onClick turns a view id
 * into a numeric code, and selectVegitable, selectFruit or setColor turns that code into a
 * per-item method. Each per-item method shows that item's highlight overlay, hides the other
 * overlays of its group, stores the choice in AppSP and calls a switchTo method that blocks
 * touches for one second before advancing. Background music follows one shared rule: a track plays
 * only when canPlay is true and the static Constants.isSoundMute is false, and soundOnOff updates
 * both along with the saved canPlayMusic key.
 */
package com.dorrevio.allaboutme;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrevio.allaboutme.Helper.AppSP;
import com.dorrevio.allaboutme.Helper.Constants;

/**
 * Listens for its own views: each registration in the init methods passes this, so taps arrive in
 * onClick below and are told apart only by view id. The current step is not stored in any field;
 * it is read from which of the three screen layouts is VISIBLE.
 */
public class LikesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The three step containers share one layout. The switchTo methods and the fruit and colour
     * back buttons each hide one of them and show its neighbour, so their visibility is the only
     * record of the current step. rvMusicButton is a RelativeLayout used as the music toggle's tap
     * target.
     */
    private RelativeLayout rlLikesScreenOne, rlLikesScreenTwo, rlLikesScreenThree, rvMusicButton;
    private TextView tvVegetable, tvFruit, tvColor;

    /**
     * A pair of icons standing for the music state. onCreate and soundOnOff always set one VISIBLE
     * and the other GONE, and soundOnOff decides which way to toggle by checking which one is
     * VISIBLE, so changing their visibility anywhere else would change what the next toggle tap
     * does.
     */
    private ImageView ivSoundOn, ivSoundOff;
    /**
     * Tappable vegetable images for the first step. Each gets this activity as its click listener
     * in initVegetablesViews, and onClick maps its id to a code from 100 to 123.
     */
    private ImageView ivGardenAsparagus;
    private ImageView ivLeeks, ivMaize, ivRedCabbage;
    private ImageView ivRutabaga, ivSpinach, ivEggPlant;
    private ImageView ivOnion, ivBellPepper, ivBroccoli;
    private ImageView ivCucumber, ivDaikon, ivPotato;
    private ImageView ivTomato, ivMushroom, ivArtichoke;
    private ImageView ivCabbage, ivSweetPotato, ivPea;
    private ImageView ivCarrot, ivRedOnion, ivChilliPepper;
    private ImageView ivGarlic, ivRadish;
    /**
     * Tappable fruit images for the second step; onClick maps their ids to codes 11 to 26.
     */
    private ImageView ivAvocado, ivOrange, ivLemon;
    private ImageView ivApricot, ivPomegranate, ivCarabola;
    private ImageView ivCommonFig, ivPurpleMangosteen, ivApple;
    private ImageView ivPear, ivKiwi, ivStrawBerry, ivCoconut;
    private ImageView ivWaterMelon, ivMango, ivGrapeFruit;
    /**
     * Tappable colour images for the third step, coded 61 to 72 in onClick. ivOrange_ has a
     * trailing underscore so it is a separate field and id from the fruit ivOrange; the colour
     * pick is stored as orange_ while the fruit pick is stored as Orange under another key.
     */
    private ImageView ivViolet, ivRed, ivPink, ivOrange_;
    private ImageView ivYellow, ivGray, ivBrown, ivBlue;
    private ImageView ivWhite, ivBlack, ivPurple, ivGreen;
    /**
     * btnVegetablesBack leaves the activity, btnFruitesBack goes from step two to step one and
     * btnColorsBack goes from step three to step two; onClick holds each move.
     */
    private Button btnColorsBack, btnFruitesBack, btnVegetablesBack;
    /**
     * Highlight overlays, one per item image. They get no click listener; only the pick methods
     * below change their visibility, so their starting state comes from the layout, and a
     * highlight stays shown until another item of the same group is picked.
     */
    private ImageView ivGardenAsparagusHL;
    private ImageView ivLeeksHL, ivMaizeHL, ivRedCabbageHL;
    private ImageView ivRutabagaHL, ivSpinachHL, ivEggPlantHL;
    private ImageView ivOnionHL, ivBellPepperHL, ivBroccoliHL;
    private ImageView ivCucumberHL, ivDaikonHL, ivPotatoHL;
    private ImageView ivTomatoHL, ivMushroomHL, ivArtichokeHL;
    private ImageView ivCabbageHL, ivSweetPotatoHL, ivPeaHL;
    private ImageView ivCarrotHL, ivRedOnionHL, ivChilliPepperHL;
    private ImageView ivGarlicHL, ivRadishHL;
    private ImageView ivAvocadoHL, ivOrangeHL, ivLemonHL;
    private ImageView ivApricotHL, ivPomegranateHL, ivCarabolaHL;
    private ImageView ivCommonFigHL, ivPurpleMangosteenHL, ivAppleHL;
    private ImageView ivPearHL, ivKiwiHL, ivStrawBerryHL, ivCoconutHL;
    private ImageView ivWaterMelonHL, ivMangoHL, ivGrapeFruitHL;
    private ImageView ivVioletHL, ivRedHL, ivPinkHL, ivOrange_HL;
    private ImageView ivYellowHL, ivGrayHL, ivBrownHL, ivBlueHL;
    private ImageView ivWhiteHL, ivBlackHL, ivPurpleHL, ivGreenHL;
    /**
     * Preference store obtained in initLocalVariables. It is null until then, so nothing that
     * reads or saves preferences may run before onCreate reaches that call. It holds canPlayMusic
     * and the three favourite keys written by the pick methods.
     */
    AppSP sp;
    /**
     * canPlay is read in initLocalVariables and set again when soundOnOff unmutes. Every music
     * call tests it together with Constants.isSoundMute, so both must allow playback.
     */
    boolean canPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first; Activity requires the super call and throws SuperNotCalledException if
        // it is skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds all three steps. Each findViewById in the init methods
        // depends on this having run; before it they return null.
        setContentView(R.layout.activity_likes);

        // Reads canPlay before any view is touched; the music check below needs both this call and
        // initLocalViews to have run.
        initLocalVariables();
        // Binds all views and registers listeners. Clicks are dispatched on the main thread only
        // after onCreate returns, so the highlight fields bound at the end of this call are set
        // before any pick method can use them.
        initLocalViews();
        loadBannerAd();

        // Chooses the starting icon and track from the two music conditions. Example: on a first
        // run with no canPlayMusic saved, canPlay is false, so the sound-off icon shows and
        // nothing plays even though isSoundMute may be false. With canPlay true but isSoundMute
        // true the outcome is the same.
        if (canPlay && !Constants.isSoundMute) {
            ivSoundOn.setVisibility(View.VISIBLE);
            ivSoundOff.setVisibility(View.GONE);
            // Track for the vegetable step, which is the one shown at start. The fruit back button
            // plays the same file when the user returns to this step.
            playMusic("vegetable.mp3");
        } else {
            ivSoundOn.setVisibility(View.GONE);
            ivSoundOff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Overrides back without calling super, so the system back action does nothing here; the only
     * ways out are btnVegetablesBack and finishing the colour step.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Loads the state that onCreate needs before it decides on music.
     */
    public void initLocalVariables() {
        sp = AppSP.getInstance(this);
        // Defaults to false when the key was never saved, so music stays off until the user turns
        // it on through soundOnOff, which writes true under the same key.
        canPlay = sp.readBool("canPlayMusic", false);
    }

    /**
     * The item lookups run before the highlight lookups, but no order between them is required
     * because no click can be handled while this method is still running.
     */
    public void initLocalViews() {

        initTextViews();
        initRelativeLayouts();
        initImageViews();
        initColorImageViews();
        initFruitsImagesViews();
        initVegetablesViews();
        initButtonViews();

        initVegetablesViewsHighlights();
        initFrutisImageViewsHighLights();
        initColorImageViewsHighLight();

    }

    public void initTextViews() {

    }

    public void initRelativeLayouts() {

        // Lookups for the three step containers. If the layout lacked one of these ids the field
        // would stay null and the first screen switch would throw.
        rlLikesScreenOne = findViewById(R.id.rlLikesScreenOne);
        rlLikesScreenTwo = findViewById(R.id.rlLikesScreenTwo);
        rlLikesScreenThree = findViewById(R.id.rlLikesScreenThree);

        rvMusicButton = findViewById(R.id.rvMusicButton);
        // The whole music container takes the tap, which onClick routes to soundOnOff.
        rvMusicButton.setOnClickListener(this);
    }

    public void initImageViews() {
        // The sound icons get no listener of their own; only their visibility is used, read and
        // set by onCreate and soundOnOff.
        ivSoundOff = findViewById(R.id.ivSoundOff);
        ivSoundOn = findViewById(R.id.ivSoundOn);

    }

    /**
     * Each back button reports to onClick, which chooses the move by the button's id.
     */
    public void initButtonViews() {

        btnFruitesBack = findViewById(R.id.btnFruitesBack);
        btnFruitesBack.setOnClickListener(this);

        btnVegetablesBack = findViewById(R.id.btnVegetablesBack);
        btnVegetablesBack.setOnClickListener(this);

        btnColorsBack = findViewById(R.id.btnColorsBack);
        btnColorsBack.setOnClickListener(this);
    }

    /**
     * Registration order here does not matter: onClick dispatches by id, and each colour has its
     * own code.
     */
    public void initColorImageViews() {

        // Each id must exist in the layout, or the setOnClickListener call right after the lookup
        // throws a NullPointerException during onCreate.
        ivGreen = findViewById(R.id.ivGreen);
        ivGreen.setOnClickListener(this);
        ivPurple = findViewById(R.id.ivPurple);
        ivPurple.setOnClickListener(this);
        ivBlack = findViewById(R.id.ivBlack);
        ivBlack.setOnClickListener(this);
        ivWhite = findViewById(R.id.ivWhite);
        ivWhite.setOnClickListener(this);
        ivBlue = findViewById(R.id.ivBlue);
        ivBlue.setOnClickListener(this);
        ivYellow = findViewById(R.id.ivYellow);
        ivYellow.setOnClickListener(this);
        ivGray = findViewById(R.id.ivGray);
        ivGray.setOnClickListener(this);
        ivBrown = findViewById(R.id.ivBrown);
        ivBrown.setOnClickListener(this);
        ivOrange_ = findViewById(R.id.ivOrange_);
        ivOrange_.setOnClickListener(this);
        ivPink = findViewById(R.id.ivPink);
        ivPink.setOnClickListener(this);
        ivRed = findViewById(R.id.ivRed);
        ivRed.setOnClickListener(this);
        ivViolet = findViewById(R.id.ivViolet);
        ivViolet.setOnClickListener(this);
    }

    /**
     * Binds the sixteen fruit images and routes their taps to onClick.
     */
    public void initFruitsImagesViews() {

        ivAvocado = findViewById(R.id.ivAvocado);
        ivAvocado.setOnClickListener(this);
        ivOrange = findViewById(R.id.ivOrange);
        ivOrange.setOnClickListener(this);
        ivLemon = findViewById(R.id.ivLemon);
        ivLemon.setOnClickListener(this);
        ivApricot = findViewById(R.id.ivApricot);
        ivApricot.setOnClickListener(this);
        ivPomegranate = findViewById(R.id.ivPomegranate);
        ivPomegranate.setOnClickListener(this);
        ivCarabola = findViewById(R.id.ivCarabola);
        ivCarabola.setOnClickListener(this);
        ivCommonFig = findViewById(R.id.ivCommonFig);
        ivCommonFig.setOnClickListener(this);
        ivPurpleMangosteen = findViewById(R.id.ivPurpleMangosteen);
        ivPurpleMangosteen.setOnClickListener(this);
        ivApple = findViewById(R.id.ivApple);
        ivApple.setOnClickListener(this);
        ivPear = findViewById(R.id.ivPear);
        ivPear.setOnClickListener(this);
        ivKiwi = findViewById(R.id.ivKiwi);
        ivKiwi.setOnClickListener(this);
        ivStrawBerry = findViewById(R.id.ivStrawBerry);
        ivStrawBerry.setOnClickListener(this);
        ivCoconut = findViewById(R.id.ivCoconut);
        ivCoconut.setOnClickListener(this);
        ivWaterMelon = findViewById(R.id.ivWaterMelon);
        ivWaterMelon.setOnClickListener(this);
        ivMango = findViewById(R.id.ivMango);
        ivMango.setOnClickListener(this);
        ivGrapeFruit = findViewById(R.id.ivGrapeFruit);
        ivGrapeFruit.setOnClickListener(this);
    }

    /**
     * Binds the twenty-four vegetable images and routes their taps to onClick.
     */
    public void initVegetablesViews() {
        ivGardenAsparagus = findViewById(R.id.ivGardenAsparagus);
        ivGardenAsparagus.setOnClickListener(this);

        ivLeeks = findViewById(R.id.ivLeeks);
        ivLeeks.setOnClickListener(this);
        ivMaize = findViewById(R.id.ivMaize);
        ivMaize.setOnClickListener(this);
        ivRedCabbage = findViewById(R.id.ivRedCabbage);
        ivRedCabbage.setOnClickListener(this);
        ivRutabaga = findViewById(R.id.ivRutabaga);
        ivRutabaga.setOnClickListener(this);
        ivSpinach = findViewById(R.id.ivSpinach);
        ivSpinach.setOnClickListener(this);
        ivEggPlant = findViewById(R.id.ivEggPlant);
        ivEggPlant.setOnClickListener(this);
        ivOnion = findViewById(R.id.ivOnion);
        ivOnion.setOnClickListener(this);
        ivBellPepper = findViewById(R.id.ivBellPepper);
        ivBellPepper.setOnClickListener(this);
        ivBroccoli = findViewById(R.id.ivBroccoli);
        ivBroccoli.setOnClickListener(this);
        ivCucumber = findViewById(R.id.ivCucumber);
        ivCucumber.setOnClickListener(this);
        ivDaikon = findViewById(R.id.ivDaikon);
        ivDaikon.setOnClickListener(this);
        ivPotato = findViewById(R.id.ivPotato);
        ivPotato.setOnClickListener(this);
        ivTomato = findViewById(R.id.ivTomato);
        ivTomato.setOnClickListener(this);
        ivMushroom = findViewById(R.id.ivMushroom);
        ivMushroom.setOnClickListener(this);
        ivArtichoke = findViewById(R.id.ivArtichoke);
        ivArtichoke.setOnClickListener(this);
        ivCabbage = findViewById(R.id.ivCabbage);
        ivCabbage.setOnClickListener(this);
        ivSweetPotato = findViewById(R.id.ivSweetPotato);
        ivSweetPotato.setOnClickListener(this);
        ivPea = findViewById(R.id.ivPea);
        ivPea.setOnClickListener(this);

        ivCarrot = findViewById(R.id.ivCarrot);
        ivCarrot.setOnClickListener(this);
        ivRedOnion = findViewById(R.id.ivRedOnion);
        ivRedOnion.setOnClickListener(this);
        ivChilliPepper = findViewById(R.id.ivChilliPepper);
        ivChilliPepper.setOnClickListener(this);
        ivGarlic = findViewById(R.id.ivGarlic);
        ivGarlic.setOnClickListener(this);
        ivRadish = findViewById(R.id.ivRadish);
        ivRadish.setOnClickListener(this);

    }

    /**
     * Highlight lookups get no listener. A missing id here would not fail at startup; it would
     * throw only when a pick method calls setVisibility on the null field.
     */
    public void initVegetablesViewsHighlights() {

        ivGardenAsparagusHL = findViewById(R.id.ivGardenAsparagusHL);
        ivLeeksHL = findViewById(R.id.ivLeeksHL);
        ivMaizeHL = findViewById(R.id.ivMaizeHL);
        ivRedCabbageHL = findViewById(R.id.ivRedCabbageHL);
        ivRutabagaHL = findViewById(R.id.ivRutabagaHL);
        ivSpinachHL = findViewById(R.id.ivSpinachHL);
        ivEggPlantHL = findViewById(R.id.ivEggPlantHL);
        ivOnionHL = findViewById(R.id.ivOnionHL);
        ivBellPepperHL = findViewById(R.id.ivBellPepperHL);
        ivBroccoliHL = findViewById(R.id.ivBroccoliHL);
        ivCucumberHL = findViewById(R.id.ivCucumberHL);
        ivDaikonHL = findViewById(R.id.ivDaikonHL);
        ivPotatoHL = findViewById(R.id.ivPotatoHL);
        ivTomatoHL = findViewById(R.id.ivTomatoHL);
        ivMushroomHL = findViewById(R.id.ivMushroomHL);
        ivArtichokeHL = findViewById(R.id.ivArtichokeHL);
        ivCabbageHL = findViewById(R.id.ivCabbageHL);
        ivSweetPotatoHL = findViewById(R.id.ivSweetPotatoHL);
        ivPeaHL = findViewById(R.id.ivPeaHL);
        ivCarrotHL = findViewById(R.id.ivCarrotHL);
        ivRedOnionHL = findViewById(R.id.ivRedOnionHL);
        ivChilliPepperHL = findViewById(R.id.ivChilliPepperHL);
        ivGarlicHL = findViewById(R.id.ivGarlicHL);
        ivRadishHL = findViewById(R.id.ivRadishHL);
    }

    /**
     * Sixteen fruit highlights, one per fruit image bound in initFruitsImagesViews.
     */
    public void initFrutisImageViewsHighLights() {

        ivAvocadoHL = findViewById(R.id.ivAvocadoHL);
        ivOrangeHL = findViewById(R.id.ivOrangeHL);
        ivLemonHL = findViewById(R.id.ivLemonHL);
        ivApricotHL = findViewById(R.id.ivApricotHL);
        ivPomegranateHL = findViewById(R.id.ivPomegranateHL);
        ivCarabolaHL = findViewById(R.id.ivCarabolaHL);
        ivCommonFigHL = findViewById(R.id.ivCommonFigHL);
        ivPurpleMangosteenHL = findViewById(R.id.ivPurpleMangosteenHL);
        ivAppleHL = findViewById(R.id.ivAppleHL);
        ivPearHL = findViewById(R.id.ivPearHL);
        ivKiwiHL = findViewById(R.id.ivKiwiHL);
        ivStrawBerryHL = findViewById(R.id.ivStrawBerryHL);
        ivCoconutHL = findViewById(R.id.ivCoconutHL);
        ivWaterMelonHL = findViewById(R.id.ivWaterMelonHL);
        ivMangoHL = findViewById(R.id.ivMangoHL);
        ivGrapeFruitHL = findViewById(R.id.ivGrapeFruitHL);

    }

    /**
     * Twelve colour highlights, one per colour image bound in initColorImageViews.
     */
    public void initColorImageViewsHighLight() {
        ivGreenHL = findViewById(R.id.ivGreenHL);
        ivPurpleHL = findViewById(R.id.ivPurpleHL);
        ivBlackHL = findViewById(R.id.ivBlackHL);
        ivWhiteHL = findViewById(R.id.ivWhiteHL);
        ivBlueHL = findViewById(R.id.ivBlueHL);
        ivYellowHL = findViewById(R.id.ivYellowHL);
        ivGrayHL = findViewById(R.id.ivGrayHL);
        ivBrownHL = findViewById(R.id.ivBrownHL);
        ivOrange_HL = findViewById(R.id.ivOrange_HL);
        ivPinkHL = findViewById(R.id.ivPinkHL);
        ivRedHL = findViewById(R.id.ivRedHL);
        ivVioletHL = findViewById(R.id.ivVioletHL);
    }

    /**
     * Two-step dispatch: the view id picks a numeric code, then selectVegitable, selectFruit or
     * setColor turns the code into the method that updates highlights and storage. Example:
     * tapping ivPear gives selectFruit(20), which calls selectPear, saves Pear and advances to the
     * colour step.
     */
    @Override
    public void onClick(View v) {

        // There is no default branch, so an id not listed here is ignored.
        switch (v.getId()) {
            // Vegetable codes run from 100 for ivGardenAsparagus to 123 for ivRadish and must
            // match the cases in selectVegitable.
            case R.id.ivGardenAsparagus:
                selectVegitable(100);
                break;
            case R.id.ivLeeks:
                selectVegitable(101);
                break;
            case R.id.ivMaize:
                selectVegitable(102);
                break;
            case R.id.ivRedCabbage:
                selectVegitable(103);
                break;
            case R.id.ivRutabaga:
                selectVegitable(104);
                break;
            case R.id.ivSpinach:
                selectVegitable(105);
                break;
            case R.id.ivEggPlant:
                selectVegitable(106);
                break;
            case R.id.ivOnion:
                selectVegitable(107);
                break;
            case R.id.ivBellPepper:
                selectVegitable(108);
                break;
            case R.id.ivBroccoli:
                selectVegitable(109);
                break;
            case R.id.ivCucumber:
                selectVegitable(110);
                break;
            case R.id.ivDaikon:
                selectVegitable(111);
                break;
            case R.id.ivPotato:
                selectVegitable(112);
                break;
            case R.id.ivTomato:
                selectVegitable(113);
                break;
            case R.id.ivMushroom:
                selectVegitable(114);
                break;
            case R.id.ivArtichoke:
                selectVegitable(115);
                break;
            case R.id.ivCabbage:
                selectVegitable(116);
                break;
            case R.id.ivSweetPotato:
                selectVegitable(117);
                break;
            case R.id.ivPea:
                selectVegitable(118);
                break;
            case R.id.ivCarrot:
                selectVegitable(119);
                break;
            case R.id.ivRedOnion:
                selectVegitable(120);
                break;
            case R.id.ivChilliPepper:
                selectVegitable(121);
                break;
            case R.id.ivGarlic:
                selectVegitable(122);
                break;
            case R.id.ivRadish:
                selectVegitable(123);
                break;
                // Fruits

            case R.id.ivAvocado:
                // Fruit codes run from 11 for ivAvocado to 26 for ivGrapeFruit. The ranges 11 to
                // 26, 61 to 72 and 100 to 123 do not overlap, and each group goes to its own
                // switch.
                selectFruit(11);
                break;
            case R.id.ivOrange:
                selectFruit(12);
                break;
            case R.id.ivLemon:
                selectFruit(13);
                break;
            case R.id.ivApricot:
                selectFruit(14);
                break;
            case R.id.ivPomegranate:
                selectFruit(15);
                break;
            case R.id.ivCarabola:
                selectFruit(16);
                break;
            case R.id.ivCommonFig:
                selectFruit(17);
                break;
            case R.id.ivPurpleMangosteen:
                selectFruit(18);
                break;
            case R.id.ivApple:
                selectFruit(19);
                break;
            case R.id.ivPear:
                selectFruit(20);
                break;
            case R.id.ivKiwi:
                selectFruit(21);
                break;
            case R.id.ivStrawBerry:
                selectFruit(22);
                break;
            case R.id.ivCoconut:
                selectFruit(23);
                break;
            case R.id.ivWaterMelon:
                selectFruit(24);
                break;
            case R.id.ivMango:
                selectFruit(25);
                break;
            case R.id.ivGrapeFruit:
                selectFruit(26);
                break;

            // Colour cases are not in numeric order; each code only has to match its case in
            // setColor. Example: ivBrown sends 68, which setColor maps to setBrown.
            case R.id.ivViolet:
                setColor(72);
                break;
            case R.id.ivRed:
                setColor(71);
                break;
            case R.id.ivPink:
                setColor(70);
                break;
            case R.id.ivOrange_:
                setColor(69);
                break;
            case R.id.ivYellow:
                setColor(66);
                break;
            case R.id.ivGray:
                setColor(67);
                break;
            case R.id.ivBlue:
                setColor(65);
                break;
            case R.id.ivBrown:
                setColor(68);
                break;
            case R.id.ivWhite:
                setColor(64);
                break;
            case R.id.ivBlack:
                setColor(63);
                break;
            case R.id.ivPurple:
                setColor(62);
                break;
            case R.id.ivGreen:
                setColor(61);
                break;
            case R.id.rvMusicButton:
                // Toggles the music state; see soundOnOff.
                soundOnOff();
                break;
            case R.id.btnVegetablesBack:
                // Leaves this activity for EducationActivity, passing the text LikesActivity to
                // intentCallForward. Favourites already saved remain in AppSP.
                intentCallForward(LikesActivity.this, EducationActivity.class, "LikesActivity");
                break;

            case R.id.btnFruitesBack:
                // Returns from step two to step one at once, with no touch block or delay. The
                // earlier vegetable highlight is still VISIBLE because nothing hides it, and its
                // saved value stays until another vegetable is picked.
                rlLikesScreenTwo.setVisibility(View.GONE);
                rlLikesScreenOne.setVisibility(View.VISIBLE);

                if (canPlay && !Constants.isSoundMute) {
                    // Restarts the step-one track under the same two conditions used for all
                    // playback here.
                    playMusic("vegetable.mp3");
                }
                break;
            case R.id.btnColorsBack:
                // Returns from step three to step two at once; the fruit highlight and the saved
                // fruit stay as they were.
                rlLikesScreenThree.setVisibility(View.GONE);
                rlLikesScreenTwo.setVisibility(View.VISIBLE);

                if (canPlay && !Constants.isSoundMute) {
                    // Restarts the step-two track, the same file switchToScreenTwo plays on the
                    // way forward.
                    playMusic("fruit.mp3");
                }
                break;
        }

    }

    /**
     * Maps a vegetable code from onClick to its pick method. Codes outside 100 to 123 fall through
     * the switch and change nothing. Example: 112 calls selectPotato.
     */
    public void selectVegitable(int vegitableId) {
        switch (vegitableId) {
            case 100:
                selectGardenAsparagus();
                break;
            case 101:
                selectLeeks();
                break;
            case 102:
                selectMaize();
                break;
            case 103:
                selectRedCabbage();
                break;
            case 104:
                selectRutabage();
                break;
            case 105:
                selectSpinich();
                break;
            case 106:
                selectEggPlant();
                break;
            case 107:
                selectOnion();
                break;
            case 108:
                selectBellPepper();
                break;
            case 109:
                selectBrocoli();
                break;
            case 110:
                selectCucumber();
                break;
            case 111:
                selectDaikan();
                break;
            case 112:
                selectPotato();
                break;
            case 113:
                selectTomato();
                break;
            case 114:
                selectMushroom();
                break;
            case 115:
                selectArtichoke();
                break;
            case 116:
                selectCabbage();
                break;
            case 117:
                selectSweetPotato();
                break;
            case 118:
                selectPeas();
                break;
            case 119:
                selectCarrot();
                break;
            case 120:
                selectRedOnion();
                break;
            case 121:
                selectChilliPeppers();
                break;
            case 122:
                selectGarlic();
                break;
            case 123:
                selectRadish();
                break;
        }
    }

    /**
     * Same mapping for fruit codes 11 to 26; for example 16 goes to selectCarambola, whose
     * highlight field is spelled ivCarabolaHL.
     */
    public void selectFruit(int fruitId) {
        switch (fruitId) {
            case 11:
                selectAvocado();
                break;
            case 12:
                selectOrange();
                break;
            case 13:
                selectLemon();
                break;
            case 14:
                selectApricot();
                break;
            case 15:
                selectPomegranate();
                break;
            case 16:
                selectCarambola();
                break;
            case 17:
                selectCommonFig();
                break;
            case 18:
                selectPurpleMangosteen();
                break;
            case 19:
                selectApple();
                break;
            case 20:
                selectPear();
                break;
            case 21:
                selectKiwi();
                break;
            case 22:
                selectStrawberry();
                break;
            case 23:
                selectCoconut();
                break;
            case 24:
                selectWaterMelon();
                break;
            case 25:
                selectMango();
                break;
            case 26:
                selectGrapeFruit();
                break;
        }
    }

    /**
     * Maps colour codes 61 to 72 to the set methods; for example 69 reaches setOrange, which saves
     * orange_.
     */
    public void setColor(int colorId) {
        switch (colorId) {
            case 61:
                setGreen();
                break;
            case 62:
                setPurple();
                break;
            case 63:
                setBlack();
                break;
            case 64:
                setWhite();
                break;
            case 65:
                setBlue();
                break;
            case 66:
                setYellow();
                break;
            case 67:
                setGray();
                break;
            case 68:
                setBrown();
                break;
            case 69:
                setOrange();
                break;
            case 70:
                setPink();
                break;
            case 71:
                setRed();
                break;
            case 72:
                setViolet();
                break;
        }
    }

    /**
     * The toggle works from icon visibility, not from a stored field. Muting saves canPlayMusic as
     * false, sets the static Constants.isSoundMute and stops Constants.bgButtonSound. Unmuting
     * saves true, sets canPlay and clears the flag, but starts no track here. Playback resumes at
     * the next guarded playMusic call. If neither icon is VISIBLE, nothing changes.
     */
    public void soundOnOff() {

        // The icons are checked rather than canPlay because a mute leaves canPlay unchanged, so
        // canPlay alone cannot tell the two states apart; the visible icon can.
        if (ivSoundOn.getVisibility() == View.VISIBLE) {
            // The saved false takes effect the next time this activity starts and
            // initLocalVariables reads it; for the rest of this run isSoundMute is what blocks
            // playback.
            sp.savePreferences("canPlayMusic", false);
            ivSoundOn.setVisibility(View.GONE);
            ivSoundOff.setVisibility(View.VISIBLE);

            Constants.isSoundMute = true;
            // Stops the shared player held in Constants; later playMusic calls here are skipped by
            // the isSoundMute check.
            Constants.bgButtonSound.stop();
        } else if (ivSoundOff.getVisibility() == View.VISIBLE) {

            sp.savePreferences("canPlayMusic", true);
            // Needed because onCreate may have read false; without this assignment each playback
            // guard would still fail after unmuting.
            canPlay = true;
            ivSoundOn.setVisibility(View.VISIBLE);
            ivSoundOff.setVisibility(View.GONE);
            // Static, so the cleared value outlives this activity instance and is what the next
            // onCreate here checks alongside canPlay.
            Constants.isSoundMute = false;
        }

    }

    // vegetables
    public void selectGardenAsparagus() {

        // Reached through code 100. The chosen highlight is shown before the others are hidden;
        // all of these changes land in the same frame, so the order is not visible to the user.
        ivGardenAsparagusHL.setVisibility(View.VISIBLE);

        // hide other Highlights views.
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        // The toast and the save happen at once; only the screen change waits one second.
        showShortToast(this, "Garden Asparagus");

        // Overwrites any earlier vegetable pick, so the key holds the last vegetable chosen before
        // leaving the step.
        sp.savePreferences("userFavoriteVegetable", "Garden Asparagus");
        // Advances to the fruit step after the delay described in switchToScreenTwo.
        switchToScreenTwo();

    }

    /**
     * Reached through code 101 from ivLeeks. Garden asparagus is hidden above the chosen highlight
     * and the remaining twenty-two below, so one of the twenty-four vegetable highlights ends
     * visible; the pick is stored as Leeks.
     */
    public void selectLeeks() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.VISIBLE);

        // hide other Highlights views.
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Leeks");

        sp.savePreferences("userFavoriteVegetable", "Leeks");
        switchToScreenTwo();
    }

    /**
     * Code 102 from ivMaize. Two highlights are hidden before the chosen one and twenty-one after;
     * the value stored is Maize.
     */
    public void selectMaize() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.VISIBLE);

        // hide other Highlights views.
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Maize");

        sp.savePreferences("userFavoriteVegetable", "Maize");
        switchToScreenTwo();
    }

    /**
     * Code 103 from ivRedCabbage. It is stored as Red Cabbage, a different value from the plain
     * Cabbage that selectCabbage writes to the same key.
     */
    public void selectRedCabbage() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.VISIBLE);

        // hide other highlights views.
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Red Cabbage");

        sp.savePreferences("userFavoriteVegetable", "Red Cabbage");
        switchToScreenTwo();
    }

    /**
     * Code 104 from ivRutabaga. The method name is spelled selectRutabage, but the toast and the
     * stored value are Rutabaga.
     */
    public void selectRutabage() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.VISIBLE);

        // hide other highlights Views.
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Rutabaga");

        sp.savePreferences("userFavoriteVegetable", "Rutabaga");
        switchToScreenTwo();
    }

    /**
     * Code 105 from ivSpinach. The toast and the stored value are both the literal Spinich, so
     * code reading userFavoriteVegetable receives that exact text.
     */
    public void selectSpinich() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.VISIBLE);

        // hide other Highlights views
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Spinich");

        sp.savePreferences("userFavoriteVegetable", "Spinich");
        switchToScreenTwo();
    }

    /**
     * Code 106 from ivEggPlant. The stored value is Egg Plant, with a space, matching the toast.
     */
    public void selectEggPlant() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.VISIBLE);

        // hide other highlights views.
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Egg Plant");

        sp.savePreferences("userFavoriteVegetable", "Egg Plant");
        switchToScreenTwo();
    }

    /**
     * Code 108 from ivBellPepper. In these hide lists ivBellPepperHL comes before ivOnionHL, the
     * reverse of their codes, which has no effect because all changes apply in the same frame.
     */
    public void selectBellPepper() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.VISIBLE);

        // hide other highlights views.
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Bell Pepper");

        sp.savePreferences("userFavoriteVegetable", "Bell Pepper");
        switchToScreenTwo();
    }

    /**
     * Code 107 from ivOnion; stores Onion and then advances to the fruit step.
     */
    public void selectOnion() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.VISIBLE);

        // hide other highlights views.
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Onion");

        sp.savePreferences("userFavoriteVegetable", "Onion");
        switchToScreenTwo();

    }

    /**
     * Code 109 from ivBroccoli. The method name, toast and stored value all use the spelling
     * Brocoli, so readers of the key receive that exact text.
     */
    public void selectBrocoli() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.VISIBLE);

        // hide other highlights views.
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Brocoli");

        sp.savePreferences("userFavoriteVegetable", "Brocoli");
        switchToScreenTwo();
    }

    /**
     * Code 110 from ivCucumber; stores Cucumber.
     */
    public void selectCucumber() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.VISIBLE);

        // hide other highlights views.
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Cucumber");

        sp.savePreferences("userFavoriteVegetable", "Cucumber");
        switchToScreenTwo();
    }

    /**
     * Code 111 from ivDaikon. The toast and the stored value are the literal Daikan, as spelled in
     * the method name.
     */
    public void selectDaikan() {
        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.VISIBLE);

        // hide other highlights views.
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Daikan");

        sp.savePreferences("userFavoriteVegetable", "Daikan");
        switchToScreenTwo();
    }

    /**
     * Code 112 from ivPotato. Stores Potato, a separate value from the Sweet Potato that
     * selectSweetPotato writes.
     */
    public void selectPotato() {
        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.VISIBLE);

        // hide other highlights views.
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Potato");

        sp.savePreferences("userFavoriteVegetable", "Potato");
        switchToScreenTwo();
    }

    /**
     * Code 113 from ivTomato; stores Tomato and advances to the fruit step after one second.
     */
    public void selectTomato() {
        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.VISIBLE);

        // hide other highlights views.
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Tomato");

        sp.savePreferences("userFavoriteVegetable", "Tomato");
        switchToScreenTwo();
    }

    /**
     * Code 114 from ivMushroom; stores Mushroom.
     */
    public void selectMushroom() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.VISIBLE);

        // hide other highlights views.
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Mushroom");

        sp.savePreferences("userFavoriteVegetable", "Mushroom");
        switchToScreenTwo();
    }

    /**
     * Code 115 from ivArtichoke. The toast and save come together here, in the same order as the
     * other pick methods, so behaviour is the same.
     */
    public void selectArtichoke() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.VISIBLE);

        // hide other highlights views.
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);

        showShortToast(this, "Artichoke");
        sp.savePreferences("userFavoriteVegetable", "Artichoke");

        switchToScreenTwo();
    }

    /**
     * Code 116 from ivCabbage; stores Cabbage, distinct from Red Cabbage.
     */
    public void selectCabbage() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.VISIBLE);

        // hide other highlights views.
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Cabbage");
        sp.savePreferences("userFavoriteVegetable", "Cabbage");
        switchToScreenTwo();
    }

    /**
     * Code 118 from ivPea. The method is named selectPeas, but the toast and stored value are the
     * singular Pea.
     */
    public void selectPeas() {
        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.VISIBLE);

        // hide other highlights views.
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Pea");
        sp.savePreferences("userFavoriteVegetable", "Pea");
        switchToScreenTwo();
    }

    /**
     * Code 119 from ivCarrot. Here the hide calls after the chosen highlight run without a
     * separating comment, but they cover the same four remaining views.
     */
    public void selectCarrot() {
        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.VISIBLE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Carrot");

        sp.savePreferences("userFavoriteVegetable", "Carrot");
        switchToScreenTwo();
    }

    /**
     * Code 120 from ivRedOnion; stores Red Onion, a separate value from Onion.
     */
    public void selectRedOnion() {
        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.VISIBLE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);
        showShortToast(this, "Red Onion");

        sp.savePreferences("userFavoriteVegetable", "Red Onion");
        switchToScreenTwo();
    }

    /**
     * Code 121 from ivChilliPepper. The method name is plural, but the stored value is the
     * singular Chilli Pepper.
     */
    public void selectChilliPeppers() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.VISIBLE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);

        showShortToast(this, "Chilli Pepper");

        sp.savePreferences("userFavoriteVegetable", "Chilli Pepper");
        switchToScreenTwo();
    }

    /**
     * Code 122 from ivGarlic; stores Garlic.
     */
    public void selectGarlic() {
        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.VISIBLE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.GONE);

        showShortToast(this, "Garlic");

        sp.savePreferences("userFavoriteVegetable", "Garlic");
        switchToScreenTwo();
    }

    /**
     * Code 117 from ivSweetPotato. Its method sits after selectGarlic and ivSweetPotatoHL sits
     * near the end of each hide list, but its code lies between Cabbage and Pea.
     */
    public void selectSweetPotato() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.VISIBLE);
        ivRadishHL.setVisibility(View.GONE);

        showShortToast(this, "Sweet Potato");

        sp.savePreferences("userFavoriteVegetable", "Sweet Potato");
        switchToScreenTwo();
    }

    /**
     * Code 123 from ivRadish, the highest vegetable code. ivRadishHL is last in each hide list, so
     * here the chosen highlight is set after all the hides.
     */
    public void selectRadish() {

        ivGardenAsparagusHL.setVisibility(View.GONE);
        ivLeeksHL.setVisibility(View.GONE);
        ivMaizeHL.setVisibility(View.GONE);
        ivRedCabbageHL.setVisibility(View.GONE);
        ivRutabagaHL.setVisibility(View.GONE);
        ivSpinachHL.setVisibility(View.GONE);
        ivEggPlantHL.setVisibility(View.GONE);
        ivBellPepperHL.setVisibility(View.GONE);
        ivOnionHL.setVisibility(View.GONE);
        ivBroccoliHL.setVisibility(View.GONE);
        ivCucumberHL.setVisibility(View.GONE);
        ivDaikonHL.setVisibility(View.GONE);
        ivPotatoHL.setVisibility(View.GONE);
        ivTomatoHL.setVisibility(View.GONE);
        ivMushroomHL.setVisibility(View.GONE);
        ivArtichokeHL.setVisibility(View.GONE);
        ivCabbageHL.setVisibility(View.GONE);
        ivPeaHL.setVisibility(View.GONE);
        ivCarrotHL.setVisibility(View.GONE);
        ivRedOnionHL.setVisibility(View.GONE);
        ivChilliPepperHL.setVisibility(View.GONE);
        ivGarlicHL.setVisibility(View.GONE);
        ivSweetPotatoHL.setVisibility(View.GONE);
        ivRadishHL.setVisibility(View.VISIBLE);

        showShortToast(this, "Radish");
        sp.savePreferences("userFavoriteVegetable", "Radish");
        switchToScreenTwo();
    }

    // fruits
    public void selectAvocado() {

        // Reached through code 11. The chosen fruit highlight is set first and the other fifteen
        // are hidden after it.
        ivAvocadoHL.setVisibility(View.VISIBLE);

        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.GONE);

        // Shows the toast, saves under userFavoriteFruit and then leaves for the colour step after
        // the switchToScreenThree delay.
        showShortToast(this, "Avocado");
        sp.savePreferences("userFavoriteFruit", "Avocado");
        switchToScreenThree();
    }

    /**
     * Code 12 from the fruit ivOrange, not the colour ivOrange_; stores Orange under
     * userFavoriteFruit.
     */
    public void selectOrange() {

        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.VISIBLE);

        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.GONE);

        showShortToast(this, "Orange");
        sp.savePreferences("userFavoriteFruit", "Orange");
        switchToScreenThree();
    }

    /**
     * Code 13 from ivLemon; stores Lemon.
     */
    public void selectLemon() {

        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.VISIBLE);

        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.GONE);
        showShortToast(this, "Lemon");

        sp.savePreferences("userFavoriteFruit", "Lemon");
        switchToScreenThree();
    }

    /**
     * Code 14 from ivApricot. The toast and stored value are the lower-case literal apricot,
     * unlike the capitalised fruit names around it, so readers of userFavoriteFruit see this exact
     * text.
     */
    public void selectApricot() {

        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.VISIBLE);

        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.GONE);

        showShortToast(this, "apricot");

        sp.savePreferences("userFavoriteFruit", "apricot");
        switchToScreenThree();
    }

    /**
     * Code 15 from ivPomegranate; stores Pomegranate.
     */
    public void selectPomegranate() {
        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.VISIBLE);

        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.GONE);

        showShortToast(this, "Pomegranate");

        sp.savePreferences("userFavoriteFruit", "Pomegranate");
        switchToScreenThree();
    }

    /**
     * Code 16 from ivCarabola. The view and highlight fields are spelled Carabola, while the toast
     * and stored value are Carambola.
     */
    public void selectCarambola() {

        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.VISIBLE);

        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.GONE);

        showShortToast(this, "Carambola");

        sp.savePreferences("userFavoriteFruit", "Carambola");
        switchToScreenThree();
    }

    /**
     * Code 17 from ivCommonFig; stores Common Fig with a space.
     */
    public void selectCommonFig() {

        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.VISIBLE);

        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.GONE);

        showShortToast(this, "Common Fig");

        sp.savePreferences("userFavoriteFruit", "Common Fig");
        switchToScreenThree();
    }

    /**
     * Code 18 from ivPurpleMangosteen; stores Purple Mangosteen.
     */
    public void selectPurpleMangosteen() {

        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.VISIBLE);

        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.GONE);

        showShortToast(this, "Purple Mangosteen");

        sp.savePreferences("userFavoriteFruit", "Purple Mangosteen");
        switchToScreenThree();
    }

    /**
     * Code 19 from ivApple. Eight highlights are hidden before the chosen one and seven after.
     */
    public void selectApple() {

        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.VISIBLE);

        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.GONE);

        showShortToast(this, "Apple");

        sp.savePreferences("userFavoriteFruit", "Apple");
        switchToScreenThree();
    }

    /**
     * Code 20 from ivPear; this is the path traced in onClick's example.
     */
    public void selectPear() {

        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.VISIBLE);

        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.GONE);

        showShortToast(this, "Pear");

        sp.savePreferences("userFavoriteFruit", "Pear");
        switchToScreenThree();
    }

    /**
     * Code 21 from ivKiwi; stores Kiwi.
     */
    public void selectKiwi() {

        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.VISIBLE);

        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.GONE);

        showShortToast(this, "Kiwi");

        sp.savePreferences("userFavoriteFruit", "Kiwi");
        switchToScreenThree();
    }

    /**
     * Code 22 from ivStrawBerry. The field spells it StrawBerry, while the stored value is
     * Strawberry.
     */
    public void selectStrawberry() {

        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.VISIBLE);

        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.GONE);

        showShortToast(this, "Strawberry");

        sp.savePreferences("userFavoriteFruit", "Strawberry");
        switchToScreenThree();
    }

    /**
     * Code 23 from ivCoconut; stores Coconut.
     */
    public void selectCoconut() {
        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.VISIBLE);

        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.GONE);

        showShortToast(this, "Coconut");

        sp.savePreferences("userFavoriteFruit", "Coconut");
        switchToScreenThree();
    }

    /**
     * Code 24 from ivWaterMelon; stores Water Melon with a space.
     */
    public void selectWaterMelon() {

        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.VISIBLE);

        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.GONE);

        showShortToast(this, "Water Melon");

        sp.savePreferences("userFavoriteFruit", "Water Melon");
        switchToScreenThree();
    }

    /**
     * Code 25 from ivMango; only ivGrapeFruitHL follows the chosen highlight here.
     */
    public void selectMango() {

        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.VISIBLE);
        ivGrapeFruitHL.setVisibility(View.GONE);

        showShortToast(this, "Mango");

        sp.savePreferences("userFavoriteFruit", "Mango");
        switchToScreenThree();
    }

    /**
     * Code 26 from ivGrapeFruit, the highest fruit code; stores Grape Fruit with a space.
     */
    public void selectGrapeFruit() {

        ivAvocadoHL.setVisibility(View.GONE);
        ivOrangeHL.setVisibility(View.GONE);
        ivLemonHL.setVisibility(View.GONE);
        ivApricotHL.setVisibility(View.GONE);
        ivPomegranateHL.setVisibility(View.GONE);
        ivCarabolaHL.setVisibility(View.GONE);
        ivCommonFigHL.setVisibility(View.GONE);
        ivPurpleMangosteenHL.setVisibility(View.GONE);
        ivAppleHL.setVisibility(View.GONE);
        ivPearHL.setVisibility(View.GONE);
        ivKiwiHL.setVisibility(View.GONE);
        ivStrawBerryHL.setVisibility(View.GONE);
        ivCoconutHL.setVisibility(View.GONE);
        ivWaterMelonHL.setVisibility(View.GONE);
        ivMangoHL.setVisibility(View.GONE);
        ivGrapeFruitHL.setVisibility(View.VISIBLE);

        showShortToast(this, "Grape Fruit");

        sp.savePreferences("userFavoriteFruit", "Grape Fruit");
        switchToScreenThree();
    }

    // Colors
    public void setGreen() {
        // Reached through code 61. Colour picks show no toast, unlike the vegetable and fruit
        // picks; they save a lower-case value and leave the activity after one second.
        ivGreenHL.setVisibility(View.VISIBLE);

        ivPurpleHL.setVisibility(View.GONE);
        ivBlackHL.setVisibility(View.GONE);
        ivWhiteHL.setVisibility(View.GONE);
        ivBlueHL.setVisibility(View.GONE);
        ivYellowHL.setVisibility(View.GONE);
        ivGrayHL.setVisibility(View.GONE);
        ivBrownHL.setVisibility(View.GONE);
        ivOrange_HL.setVisibility(View.GONE);
        ivPinkHL.setVisibility(View.GONE);
        ivRedHL.setVisibility(View.GONE);
        ivVioletHL.setVisibility(View.GONE);
        // Overwrites any earlier colour; the value stored under userFavoriteColor is green.
        sp.savePreferences("userFavoriteColor", "green");
        // The last step: after the delay, control passes to FinalActivity instead of another
        // screen.
        switchToNextActivity();
    }

    /**
     * Code 62 from ivPurple; stores purple.
     */
    public void setPurple() {
        ivGreenHL.setVisibility(View.GONE);
        ivPurpleHL.setVisibility(View.VISIBLE);

        ivBlackHL.setVisibility(View.GONE);
        ivWhiteHL.setVisibility(View.GONE);
        ivBlueHL.setVisibility(View.GONE);
        ivYellowHL.setVisibility(View.GONE);
        ivGrayHL.setVisibility(View.GONE);
        ivBrownHL.setVisibility(View.GONE);
        ivOrange_HL.setVisibility(View.GONE);
        ivPinkHL.setVisibility(View.GONE);
        ivRedHL.setVisibility(View.GONE);
        ivVioletHL.setVisibility(View.GONE);
        sp.savePreferences("userFavoriteColor", "purple");
        switchToNextActivity();
    }

    /**
     * Code 63 from ivBlack; stores black.
     */
    public void setBlack() {
        ivGreenHL.setVisibility(View.GONE);
        ivPurpleHL.setVisibility(View.GONE);
        ivBlackHL.setVisibility(View.VISIBLE);

        ivWhiteHL.setVisibility(View.GONE);
        ivBlueHL.setVisibility(View.GONE);
        ivYellowHL.setVisibility(View.GONE);
        ivGrayHL.setVisibility(View.GONE);
        ivBrownHL.setVisibility(View.GONE);
        ivOrange_HL.setVisibility(View.GONE);
        ivPinkHL.setVisibility(View.GONE);
        ivRedHL.setVisibility(View.GONE);
        ivVioletHL.setVisibility(View.GONE);
        sp.savePreferences("userFavoriteColor", "black");
        switchToNextActivity();
    }

    /**
     * Code 64 from ivWhite; stores white.
     */
    public void setWhite() {
        ivGreenHL.setVisibility(View.GONE);
        ivPurpleHL.setVisibility(View.GONE);
        ivBlackHL.setVisibility(View.GONE);
        ivWhiteHL.setVisibility(View.VISIBLE);

        ivBlueHL.setVisibility(View.GONE);
        ivYellowHL.setVisibility(View.GONE);
        ivGrayHL.setVisibility(View.GONE);
        ivBrownHL.setVisibility(View.GONE);
        ivOrange_HL.setVisibility(View.GONE);
        ivPinkHL.setVisibility(View.GONE);
        ivRedHL.setVisibility(View.GONE);
        ivVioletHL.setVisibility(View.GONE);
        sp.savePreferences("userFavoriteColor", "white");
        switchToNextActivity();
    }

    /**
     * Code 65 from ivBlue; stores blue.
     */
    public void setBlue() {
        ivGreenHL.setVisibility(View.GONE);
        ivPurpleHL.setVisibility(View.GONE);
        ivBlackHL.setVisibility(View.GONE);
        ivWhiteHL.setVisibility(View.GONE);
        ivBlueHL.setVisibility(View.VISIBLE);

        ivYellowHL.setVisibility(View.GONE);
        ivGrayHL.setVisibility(View.GONE);
        ivBrownHL.setVisibility(View.GONE);
        ivOrange_HL.setVisibility(View.GONE);
        ivPinkHL.setVisibility(View.GONE);
        ivRedHL.setVisibility(View.GONE);
        ivVioletHL.setVisibility(View.GONE);
        sp.savePreferences("userFavoriteColor", "blue");
        switchToNextActivity();
    }

    /**
     * Code 66 from ivYellow; stores yellow.
     */
    public void setYellow() {
        ivGreenHL.setVisibility(View.GONE);
        ivPurpleHL.setVisibility(View.GONE);
        ivBlackHL.setVisibility(View.GONE);
        ivWhiteHL.setVisibility(View.GONE);
        ivBlueHL.setVisibility(View.GONE);
        ivYellowHL.setVisibility(View.VISIBLE);

        ivGrayHL.setVisibility(View.GONE);
        ivBrownHL.setVisibility(View.GONE);
        ivOrange_HL.setVisibility(View.GONE);
        ivPinkHL.setVisibility(View.GONE);
        ivRedHL.setVisibility(View.GONE);
        ivVioletHL.setVisibility(View.GONE);
        sp.savePreferences("userFavoriteColor", "yellow");
        switchToNextActivity();
    }

    /**
     * Code 67 from ivGray; stores gray.
     */
    public void setGray() {
        ivGreenHL.setVisibility(View.GONE);
        ivPurpleHL.setVisibility(View.GONE);
        ivBlackHL.setVisibility(View.GONE);
        ivWhiteHL.setVisibility(View.GONE);
        ivBlueHL.setVisibility(View.GONE);
        ivYellowHL.setVisibility(View.GONE);
        ivGrayHL.setVisibility(View.VISIBLE);

        ivBrownHL.setVisibility(View.GONE);
        ivOrange_HL.setVisibility(View.GONE);
        ivPinkHL.setVisibility(View.GONE);
        ivRedHL.setVisibility(View.GONE);
        ivVioletHL.setVisibility(View.GONE);
        sp.savePreferences("userFavoriteColor", "gray");
        switchToNextActivity();
    }

    /**
     * Code 68 from ivBrown; this is the path traced in onClick's example.
     */
    public void setBrown() {
        ivGreenHL.setVisibility(View.GONE);
        ivPurpleHL.setVisibility(View.GONE);
        ivBlackHL.setVisibility(View.GONE);
        ivWhiteHL.setVisibility(View.GONE);
        ivBlueHL.setVisibility(View.GONE);
        ivYellowHL.setVisibility(View.GONE);
        ivGrayHL.setVisibility(View.GONE);
        ivBrownHL.setVisibility(View.VISIBLE);

        ivOrange_HL.setVisibility(View.GONE);
        ivPinkHL.setVisibility(View.GONE);
        ivRedHL.setVisibility(View.GONE);
        ivVioletHL.setVisibility(View.GONE);
        sp.savePreferences("userFavoriteColor", "brown");
        switchToNextActivity();
    }

    /**
     * Code 69 from the colour image ivOrange_. The stored value is orange_, matching the view id
     * suffix rather than plain orange.
     */
    public void setOrange() {
        ivGreenHL.setVisibility(View.GONE);
        ivPurpleHL.setVisibility(View.GONE);
        ivBlackHL.setVisibility(View.GONE);
        ivWhiteHL.setVisibility(View.GONE);
        ivBlueHL.setVisibility(View.GONE);
        ivYellowHL.setVisibility(View.GONE);
        ivGrayHL.setVisibility(View.GONE);
        ivBrownHL.setVisibility(View.GONE);
        ivOrange_HL.setVisibility(View.VISIBLE);

        ivPinkHL.setVisibility(View.GONE);
        ivRedHL.setVisibility(View.GONE);
        ivVioletHL.setVisibility(View.GONE);
        sp.savePreferences("userFavoriteColor", "orange_");
        switchToNextActivity();
    }

    /**
     * Code 70 from ivPink; stores pink.
     */
    public void setPink() {
        ivGreenHL.setVisibility(View.GONE);
        ivPurpleHL.setVisibility(View.GONE);
        ivBlackHL.setVisibility(View.GONE);
        ivWhiteHL.setVisibility(View.GONE);
        ivBlueHL.setVisibility(View.GONE);
        ivYellowHL.setVisibility(View.GONE);
        ivGrayHL.setVisibility(View.GONE);
        ivBrownHL.setVisibility(View.GONE);
        ivOrange_HL.setVisibility(View.GONE);
        ivPinkHL.setVisibility(View.VISIBLE);

        ivRedHL.setVisibility(View.GONE);
        ivVioletHL.setVisibility(View.GONE);
        sp.savePreferences("userFavoriteColor", "pink");
        switchToNextActivity();
    }

    /**
     * Code 71 from ivRed; stores red.
     */
    public void setRed() {
        ivGreenHL.setVisibility(View.GONE);
        ivPurpleHL.setVisibility(View.GONE);
        ivBlackHL.setVisibility(View.GONE);
        ivWhiteHL.setVisibility(View.GONE);
        ivBlueHL.setVisibility(View.GONE);
        ivYellowHL.setVisibility(View.GONE);
        ivGrayHL.setVisibility(View.GONE);
        ivBrownHL.setVisibility(View.GONE);
        ivOrange_HL.setVisibility(View.GONE);
        ivPinkHL.setVisibility(View.GONE);
        ivRedHL.setVisibility(View.VISIBLE);

        ivVioletHL.setVisibility(View.GONE);
        sp.savePreferences("userFavoriteColor", "red");
        switchToNextActivity();
    }

    /**
     * Code 72 from ivViolet, the highest colour code; the chosen highlight is last in this list
     * and is set after all the hides.
     */
    public void setViolet() {
        ivGreenHL.setVisibility(View.GONE);
        ivPurpleHL.setVisibility(View.GONE);
        ivBlackHL.setVisibility(View.GONE);
        ivWhiteHL.setVisibility(View.GONE);
        ivBlueHL.setVisibility(View.GONE);
        ivYellowHL.setVisibility(View.GONE);
        ivGrayHL.setVisibility(View.GONE);
        ivBrownHL.setVisibility(View.GONE);
        ivOrange_HL.setVisibility(View.GONE);
        ivPinkHL.setVisibility(View.GONE);
        ivRedHL.setVisibility(View.GONE);
        ivVioletHL.setVisibility(View.VISIBLE);

        sp.savePreferences("userFavoriteColor", "violet");
        switchToNextActivity();
    }

    /**
     * Moves from the vegetable step to the fruit step after one second, so the chosen highlight
     * and toast stay on screen for that time.
     */
    public void switchToScreenTwo() {
        // Passing the same value as flags and mask sets only FLAG_NOT_TOUCHABLE and leaves other
        // window flags alone. While it is set the window receives no touches, so a second quick
        // tap cannot save another vegetable and queue a second runnable. Example: without it, two
        // taps 200 ms apart would post two switches.
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The no-argument Handler binds to the calling thread's Looper; this is called from
        // onClick on the main thread, so the runnable later runs there and may change views.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Hides the vegetable step and shows the fruit step in one pass.
                rlLikesScreenOne.setVisibility(View.GONE);
                rlLikesScreenTwo.setVisibility(View.VISIBLE);

                // Checked when the runnable runs, not when the tap happened, so a mute within the
                // one second is respected.
                if (canPlay && !Constants.isSoundMute) {
                    playMusic("fruit.mp3");
                }
                // Cleared only after the swap and music start, so touches stay blocked until the
                // fruit step is in place.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }, 1000);
    }

    /**
     * Same pattern as switchToScreenTwo, moving from the fruit step to the colour step.
     */
    public void switchToScreenThree() {
        // Blocks touches for the one-second wait so only one fruit pick is saved and one move is
        // queued.
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Bound to the main thread's Looper, as in switchToScreenTwo.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Swaps the fruit step for the colour step.
                rlLikesScreenTwo.setVisibility(View.GONE);
                rlLikesScreenThree.setVisibility(View.VISIBLE);

                // Plays the colour-step track under the same two music conditions.
                if (canPlay && !Constants.isSoundMute) {
                    playMusic("color.mp3");
                }
                // Restores touch input once the colour step is showing.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }, 1000);
    }

    /**
     * Leaves this activity for FinalActivity after one second, once the colour choice is saved.
     */
    public void switchToNextActivity() {
        // Blocks touches during the wait so a second colour tap cannot start a second navigation.
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Bound to the main thread's Looper, as in the other switch methods.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Starts FinalActivity through intentCallForward with no extra label, unlike the
                // vegetable back button.
                intentCallForward(LikesActivity.this, FinalActivity.class);
                // Cleared after starting the next activity; if this activity is shown again, its
                // window would otherwise stay untouchable.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }, 1000);
    }
}
