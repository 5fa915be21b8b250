/*
 * Runs the main menu screen: it sets up the ad service and the screen, and it keeps the sound
 * button's icon in step with the stored sound preference on create, on resume and after each
 * toggle. Each public method taking a View handles one button, and most of them move to another
 * screen through ActivityNavigator. playGame may first show a turn-type dialog whose Start button
 * saves two preferences before opening the game mode screen. Back presses follow a two-step order:
 * the first press shows a feedback dialog, and later presses close the screen.
 */
package com.obralin.truthdareportuguese.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.obralin.truthdareportuguese.R;
import com.obralin.truthdareportuguese.base.BaseActivity;
import com.obralin.truthdareportuguese.view.BounceImageButton;
import com.obralin.truthdareportuguese.view.TODCheckbox;
import com.obralin.truthdareportuguese.view.TODRadioButton;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

import e1.QuestionType;
import f1.ActivityNavigator;
import f1.EventLogger;
import f1.PrefUtils;
import util.FeedbackDialog;

public class MainActivity extends BaseActivity {
    private static String TAG = "MainActivity";
    /**
     * Starts true for each new instance of this activity and is set false by the first back press,
     * so only that press shows the feedback dialog.
     */
    public boolean isFirstClicked = true;

    ImageButton btnSound;

    /**
     * Only reads the preference and sets the matching drawable; it never changes the stored value.
     */
    public static void soundHandler(final ImageButton btnSound) {
        boolean isSoundOn = PrefUtils.isSoundOn(btnSound.getContext());
        btnSound.setBackgroundResource(isSoundOn ? R.drawable.soundon : R.drawable.soundoff);
    }

    /**
     * The click sound plays after the preference flips, so turning sound on plays it and turning
     * it off does not, since playButtonSound reads the preference.
     */
    public static void toggleSound(final ImageButton btnSound) {
        PrefUtils.toggleSoundPref(btnSound.getContext());
        ActivityNavigator.playButtonSound(btnSound.getContext());
        soundHandler(btnSound);
    }

    /**
     * Both add methods open the same screen and differ only in the QuestionType stored under the
     * "QuestionType" key.
     */
    public void addDare(View v) {
        Map<String, Object> intentExtras = Collections.singletonMap("QuestionType", QuestionType.DARE);
        ActivityNavigator.navigateTo(this, AddTruthDareActivity.class, intentExtras);
    }

    public void addTruth(View v) {
        Map<String, Object> intentExtras = Collections.singletonMap("QuestionType", QuestionType.TRUTH);
        ActivityNavigator.navigateTo(this, AddTruthDareActivity.class, intentExtras);
    }

    /**
     * The first press shows the dialog instead of leaving; the second press reaches super and
     * closes the screen. The submit listener is empty, so submitted feedback has no effect here.
     */
    @Override
    public void onBackPressed() {
        if (!isFirstClicked) {
            super.onBackPressed();
        } else {
            isFirstClicked = false;


            FeedbackDialog.Builder builder = new FeedbackDialog.Builder(this)
                    .setDelay(3f)
                    .setMaxAttempts(1)
                    .setListener(new FeedbackDialog.Builder.FormSubmitListener() {
                        @Override
                        public void onFormSubmitted(String feedback) {
                        }
                    });
            builder.build().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truthordare);

        // initialize ad service
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        ActivityNavigator.initScreen(this);

        btnSound = findViewById(R.id.imgSound);
        soundHandler(btnSound);
        System.gc();
    }

    /**
     * Reads the preference again each time the screen returns to the front, so a sound setting
     * changed while away shows on the icon. The local variable hides the field, and the view is
     * looked up again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ImageButton btnSound;
        btnSound = findViewById(R.id.imgSound);
        soundHandler(btnSound);
    }

    /**
     * Uses the application context for both the click sound and the navigation, and passes false
     * for both flags and null for the extras.
     */
    public void openSettingMenu(View v) {
        Context context = getApplicationContext();
        ActivityNavigator.playButtonSound(context);
        boolean isPinned = false;
        boolean isStartActivity = false;
        ActivityNavigator.navigateWithOptions(context, this, SettingActivity.class, isStartActivity, isPinned, null);
    }

    public void playGame(View view) {
        Context context = getApplicationContext();
        boolean isNotShowPopup = PrefUtils.isDontShowPopup(context);
        // The dialog opens until "don't show it again" is saved; after that, the game mode screen
        // opens straight away.
        if (!isNotShowPopup) {
            ActivityNavigator.playButtonSound(this);

            final Dialog dialog = ActivityNavigator.createDialog(this, R.layout.turn_type_selection);

            final TODCheckbox doNotShowCB = dialog.findViewById(R.id.cb_do_not_show_popup);
            final TODRadioButton autoNextRadio = dialog.findViewById(R.id.radio_auto_next);
            BounceImageButton start = dialog.findViewById(R.id.btnStart);

            // Cancelling leaves both preferences unchanged and opens no screen, because only the
            // Start button saves and navigates.
            dialog.setCancelable(true);

            // Preselects the radio button from the stored KEY_AUTO_NEXT value, so the dialog shows
            // the last saved choice.
            boolean autoSet = PrefUtils.getBoolean(context, context.getResources().getString(R.string.KEY_AUTO_NEXT));
            autoNextRadio.setChecked(autoSet);


            start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Context context = MainActivity.this.getApplicationContext();
                    // A checked box is stored under KEY_DONT_SHOW_POPUP_ON_PLAY, which makes later
                    // playGame calls skip this dialog.
                    PrefUtils.putBoolean(context, context.getResources().getString(R.string.KEY_DONT_SHOW_POPUP_ON_PLAY), doNotShowCB.isChecked());
                    PrefUtils.putBoolean(context, context.getResources().getString(R.string.KEY_AUTO_NEXT), autoNextRadio.isChecked());
                    // The dialog is dismissed before navigating, so it is not left open over the
                    // activity that is being left.
                    dialog.dismiss();
                    ActivityNavigator.navigate(MainActivity.this, GameModeActivity.class);
                }
            });
            ActivityNavigator.showDialog(this, dialog);
        } else {
            ActivityNavigator.navigate(this, GameModeActivity.class);
        }
    }

    /**
     * Opens a chooser to share a recommendation text with the app's store link.
     */
    public void shareApp(View view) {
        EventLogger.logShareEvent(this);

        // Share the store link of the app
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name))
                    .putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.RECOMMEND_TXT) + "\n\nhttps://play.google.com/store/apps/details?id=com.obralin.truthdareportuguese" + " \n\n");
            // The chooser lets the user pick the target app. The catch logs the failure, and no
            // error is shown to the user.
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.choose_one)));
        } catch (Exception e) {
            Log.e(TAG, "Exception occurred while sharing app.", e);
        }
    }

    /**
     * Casts the clicked view, so it only works when the view is an ImageButton. Any other view
     * type throws ClassCastException.
     */
    public void toggleSound(View view) {
        toggleSound((ImageButton) view);
    }
}
