package com.obralin.truthdareportuguese.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.obralin.truthdareportuguese.R;
import com.obralin.truthdareportuguese.base.BaseActivity;
import com.obralin.truthdareportuguese.model.Player;
import com.obralin.truthdareportuguese.model.TruthOrDare;
import com.obralin.truthdareportuguese.view.BounceImageButton;
import com.obralin.truthdareportuguese.view.TODTextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import game.dares.DareList;
import game.dares.Database;
import e1.GameMode;
import e1.QuestionType;
import f1.ActivityNavigator;
import f1.EventLogger;
import f1.PrefUtils;

import java.util.Collections;
import java.util.List;

/**
 * Game play activity which will rotate between players upon every turn using the <code>PlayerTurn</code> shared preference.
 */
public class AutoNextGameActivity extends BaseActivity {
    private static String TAG = GamePlayActivity.class.getSimpleName();

    TODTextView playerName, tvQuestion;
    BounceImageButton btnSound;
    ImageButton btnForfeit, btnDone;
    List<TruthOrDare> customTruths, truths, customDares, dares;
    GameMode gameMode;
    Dialog scoreDialog, backPressDialog;
    LinearLayout btnsLayout1, btnsLayout2;
    int adCnt = 0, score = 0;


    /**
     * Shows an interstitial ad depending on the ad counter, then moves on to the next turn
     * @param score points recorded for the current player
     */
    private void loadAd(int score) {
        // The score is kept in a field because setLayout may run later, after the ad is dismissed.
        this.score = score;
        try {
            InterstitialAd mInterstitialAd = ActivityNavigator.loadInterstitial(AutoNextGameActivity.this, adCnt);
            // With an ad, the next turn starts only when it is dismissed; without one it starts at
            // once.
            if (mInterstitialAd != null) {
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        setLayout();
                    }
                });
            } else {
                setLayout();
            }
            // The counter goes up on every turn, whether or not an ad was shown, and is passed to
            // loadInterstitial.
            adCnt += 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the score, advances to the next player's turn and resets the layout
     */
    private void setLayout() {
        ActivityNavigator.saveScore(getApplicationContext(), score);
        int turn = nextTurn(PrefUtils.getInt(getApplicationContext(), "PlayerTurn", 1));
        PrefUtils.putInt(getApplicationContext(), "PlayerTurn", turn);
        setTruthDare();
        ActivityNavigator.applyLayout(this);
    }

    /**
     * Chooses whose turn comes after the given one
     * @param turn the current turn, 1-based
     * @return the next turn, 1-based
     */
    protected int nextTurn(int turn) {
        // Turns run from 1 to the player count and wrap; with three players, turn 3 becomes 4 and
        // resets to 1.
        turn += 1;
        if (turn > ActivityNavigator.players.size()) {
            turn = 1;
        }
        return turn;
    }

    /**
     * Updates the <code>playerName</code> TextView to reflect the current player
     */
    private void setPlayerTxt() {
        playerName.setText(ActivityNavigator.getCurrentPlayerName(getApplicationContext()));
    }

    /**
     * Set the current question as visible in the layout
     * @param type specifies the question type currently being displayed
     */
    private void setQuestion(QuestionType type) {
        ActivityNavigator.playButtonSound(getApplicationContext());
        // Exhausted built-in lists are rebuilt so play never runs out of prompts.
        if (dares.isEmpty()) {
            dares = DareList.buildPromptList(gameMode, QuestionType.DARE);
        }
        if (truths.isEmpty()) {
            truths = DareList.buildPromptList(gameMode, QuestionType.TRUTH);
        }
        List<TruthOrDare> tempList;
        if (type == QuestionType.DARE) {
            // Custom questions take priority; built-in ones are used only once the custom list is
            // empty. Custom lists are not refilled.
            tempList = customDares.isEmpty() ?  dares: customDares;
        } else {
            tempList = customTruths.isEmpty() ? truths : customTruths;
        }
        Collections.shuffle(tempList);
        // The picked question is removed so it is not repeated until its list is rebuilt.
        TruthOrDare temp = tempList.iterator().next();
        tempList.remove(temp);
        tvQuestion.setText(temp.question);
        tvQuestion.setVisibility(View.VISIBLE);
        btnsLayout1.setVisibility(View.VISIBLE);
        btnsLayout2.setVisibility(View.GONE);
    }

    /**
     * Shows the truth and dare choice for the current player
     */
    private void setTruthDare() {
        tvQuestion.setVisibility(View.GONE);
        btnsLayout1.setVisibility(View.GONE);
        btnsLayout2.setVisibility(View.VISIBLE);
        setPlayerTxt();
    }


    /**
     * Called when the player has completed the task, awarding a point
     * @param view Reference to the button that was clicked
     */
    public void done(View view) {
        EventLogger.logDone(getApplicationContext());
        loadAd(+1);
    }

    /**
     * Called when the player forfeits the task, awarding no point
     * @param view Reference to the button that was clicked
     */
    public void forfeit(View view) {
        EventLogger.logForfeit(getApplicationContext());
        loadAd(0);
    }

    /**
     * Back button pressed brings up the confirmation dialog to notify user of side effects to exiting activity
     */
    @Override
    public void onBackPressed() {
        ActivityNavigator.showDialog(AutoNextGameActivity.this, backPressDialog);
    }

    /**
     * Sets up the views, players and question lists
     * @param savedInstanceState Reference to the bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_next_game);
        ActivityNavigator.applyLayout(this);

        try {
            AdView mAdView = findViewById(R.id.adView);
           AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }

        ActivityNavigator.players = Database.getPlayers(getApplicationContext());
        // Each game starts with the first player.
        PrefUtils.putInt(getApplicationContext(), "PlayerTurn", 1);
        scoreDialog = ActivityNavigator.createScoreDialog(AutoNextGameActivity.this);
        backPressDialog = ActivityNavigator.createBackPressDialog(AutoNextGameActivity.this);

        btnSound = findViewById(R.id.imgSound);
        btnForfeit = findViewById(R.id.btnForfeit);
        btnDone = findViewById(R.id.btnDone);
        playerName = findViewById(R.id.tv_playerTurnName);
        tvQuestion = findViewById(R.id.tv_question);
        btnsLayout1 = findViewById(R.id.btnsLayout1);
        btnsLayout2 = findViewById(R.id.btnsLayout2);

        gameMode = GameMode.fromKey(PrefUtils.getString(getApplicationContext(), "GameMode", GameMode.MEDIUM.getKey()));
        MainActivity.soundHandler(btnSound);

        // Every player's stored score is reset to 0 before the game starts.
        for (Player player : ActivityNavigator.players) {
            PrefUtils.putInt(getApplicationContext(), player.getPrefName(), 0);
        }
        truths = DareList.buildPromptList(gameMode, QuestionType.TRUTH);
        dares = DareList.buildPromptList(gameMode, QuestionType.DARE);
        customDares = Database.getCustomQuestions(getApplicationContext(), QuestionType.DARE, 1);
        customTruths = Database.getCustomQuestions(getApplicationContext(), QuestionType.TRUTH, 1);

        // Built-in prompts equal to custom ones are dropped so the same question is not held
        // twice.
        truths.removeAll(customTruths);
        dares.removeAll(customDares);
        setTruthDare();
    }

    /**
     * Bring up the dialog to display the accumulated score
     * @param view Reference to the Score button
     */
    public void openScore(View view) {
        ActivityNavigator.playButtonSound(getApplicationContext());
        ActivityNavigator.showDialog(AutoNextGameActivity.this, scoreDialog);
    }


    /**
     * 'Dare' button shows a dare question
     * @param view Reference to the Dare button
     */
    public void showDare(View view) {
        setQuestion(QuestionType.DARE);
    }

    /**
     * 'Truth' button shows a truth question
     * @param view Reference to the Truth button in the layout
     */
    public void showTruth(View view) {
        setQuestion(QuestionType.TRUTH);
    }

    /**
     * Button used to toggle the sound on and off
     * @param view Reference to the Sound button
     */
    public void toggleSound(View view) {
        MainActivity.toggleSound((BounceImageButton) view);
    }
}
