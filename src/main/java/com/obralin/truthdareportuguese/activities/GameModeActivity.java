package com.obralin.truthdareportuguese.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.obralin.truthdareportuguese.R;
import com.obralin.truthdareportuguese.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import e1.GameMode;
import f1.ActivityNavigator;
import f1.PrefUtils;

/**
 * Provides user with choice to select the <code>GameMode</code>, which in turn determines which questions are used by the game
 */
public class GameModeActivity extends BaseActivity {


    public static String TAG = GameModeActivity.class.getSimpleName();
    Dialog confirmAdultDialog;

    /**
     * Called when the GameMode is selected
     * <br>
     * Saves the <code>GameMode</code> as the shared preference <code>GameMode</code> before navigating to <code>AddPlayerActivity</code>
     * @param gameMode The type of game mode to be played, received from the user input
     */
    private void startPlaying(GameMode gameMode){
        ActivityNavigator.playButtonSound(GameModeActivity.this);
        // The chosen mode is saved as the GameMode preference, which the game screens read to
        // build their prompt lists.
        PrefUtils.putString(GameModeActivity.this, "GameMode", gameMode.getKey());
        ActivityNavigator.navigateWithOptions(GameModeActivity.this, null, AddPlayerActivity.class, false, false, null);
    }


    /**
     * Navigate back to the previous screen
     * @param view Reference to the back button
     */
    public void goBack(View view) {
        ActivityNavigator.navigateBack(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_mode);
        confirmAdultDialog = ActivityNavigator.createDialog(this, R.layout.confirm_adult);

        try {
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ImageButton btnYes = confirmAdultDialog.findViewById(R.id.btnYes);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adult mode starts only after confirmation in this dialog; No just closes it.
                confirmAdultDialog.dismiss();
                startPlaying(GameMode.HARD);
            }
        });

        ImageButton btnNo = confirmAdultDialog.findViewById(R.id.btnNo);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.playButtonSound(GameModeActivity.this);
                confirmAdultDialog.dismiss();
            }
        });
        System.gc();
    }


    /**
     * Attached to the Adult button in the layout
     * @param view Button associated with the Adult option
     */
    public void startAdult(View view) {
        // The check keeps repeated taps from showing the dialog twice.
        if (!confirmAdultDialog.isShowing())
            confirmAdultDialog.show();
    }


    /**
     * Linked to the 'Teen' button
     * @param view Reference to the 'Teens' button
     */
    public void startTeen(View view) {
        // Teen and Kids start straight away without confirmation.
        startPlaying(GameMode.MEDIUM);
    }


    /**
     * Link for the Kids button
     * @param view Reference to the Kids button
     */
    public void startKids(View view) {
        startPlaying(GameMode.EASY);
    }
}
