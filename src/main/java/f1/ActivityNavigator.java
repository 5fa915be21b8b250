package f1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obralin.truthdareportuguese.R;
import com.obralin.truthdareportuguese.model.Player;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ratelimit.RateLimiter;

/**
 * Navigation between the screens, dialogs, click sounds, scores and ads shared by the activities.
 */
public class ActivityNavigator {

    /** The players of the current game, as last read from the database. */
    public static List<Player> players = new ArrayList<>();
    public static int maxPlayers = 10;

    /** An interstitial is due on every AD_FREQUENCY-th turn. */
    static final int AD_FREQUENCY = 3;
    /** Keeps two interstitials, app-wide, at least this far apart (milliseconds). */
    static final RateLimiter AD_LIMITER = new RateLimiter(60_000);

    /**
     * Opens a screen.
     * @param context used when no activity is given
     * @param activity the screen that opens the new one, or null
     * @param isStartActivity the opening screen closes, so the new one starts in its place
     * @param isPinned kept for the call's form; it changes nothing
     * @param extras values put on the intent under their keys
     */
    public static void navigateWithOptions(Context context, Activity activity, Class<?> cls, boolean isStartActivity,
                                           boolean isPinned, Map<String, Object> extras) {
        Context starter = activity != null ? activity : context;
        Intent intent = new Intent(starter, cls);
        // Starting an activity from a non-activity context needs a new task, or Android refuses
        // the start.
        if (!(starter instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extras != null) {
            for (Map.Entry<String, Object> extra : extras.entrySet()) {
                // Every extra value must be Serializable, or this cast throws ClassCastException.
                intent.putExtra(extra.getKey(), (Serializable) extra.getValue());
            }
        }
        starter.startActivity(intent);
        // With only a context given, nothing is finished.
        if (isStartActivity && activity != null) {
            activity.finish();
        }
    }

    public static void navigate(Activity activity, Class<?> cls) {
        navigateWithOptions(activity, activity, cls, false, false, null);
    }

    public static void navigateTo(Activity activity, Class<?> cls, Map<String, Object> extras) {
        navigateWithOptions(activity, activity, cls, false, false, extras);
    }

    public static void openScreen(Activity activity, Class<?> cls, boolean isStartActivity) {
        navigateWithOptions(activity, activity, cls, isStartActivity, false, null);
    }

    /** Closes the screen, returning to the one that opened it. */
    public static void navigateBack(Activity activity) {
        // The click sounds before the screen closes.
        playButtonSound(activity);
        activity.finish();
    }

    /** Plays the system click when sound is on. */
    public static void playButtonSound(Context context) {
        if (PrefUtils.isSoundOn(context)) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }

    public static Dialog createDialog(Activity activity, int layout) {
        Dialog dialog = new Dialog(activity);
        // Window features must be requested before content is set, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        return dialog;
    }

    public static void showDialog(Activity activity, Dialog dialog) {
        // A finishing activity's window may be gone, and showing a dialog on it can fail.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /** A dialog listing each player's name and score, read each time it shows. */
    public static Dialog createScoreDialog(final Activity activity) {
        final Dialog dialog = createDialog(activity, R.layout.dialog_score);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                LinearLayout list = dialog.findViewById(R.id.score_list);
                // Clears the rows of the last showing so that reopening does not duplicate
                // players.
                list.removeAllViews();
                for (Player player : players) {
                    TextView row = new TextView(activity);
                    // A player with no saved score shows 0.
                    row.setText(player.playerName + ": " + PrefUtils.getInt(activity, player.getPrefName(), 0));
                    list.addView(row);
                }
            }
        });
        return dialog;
    }

    /** Asks whether to leave the game: yes closes the screen, no stays. */
    public static Dialog createBackPressDialog(final Activity activity) {
        final Dialog dialog = createDialog(activity, R.layout.dialog_leave_game);
        dialog.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playButtonSound(activity);
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playButtonSound(activity);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    private static Player currentPlayer(Context context) {
        // PlayerTurn is 1-based: turn 1 is index 0. An empty list or a turn past its size throws
        // IndexOutOfBoundsException.
        return players.get(PrefUtils.getInt(context, "PlayerTurn", 1) - 1);
    }

    /** Adds the points to the score of the player whose turn it is. */
    public static void saveScore(Context context, int points) {
        String key = currentPlayer(context).getPrefName();
        // Read, add, write. Negative points lower the score.
        PrefUtils.putInt(context, key, PrefUtils.getInt(context, key, 0) + points);
    }

    public static String getCurrentPlayerName(Context context) {
        return currentPlayer(context).playerName;
    }

    public static void initScreen(Activity activity) {
        applyLayout(activity);
    }

    /** Shows the screen full screen. */
    public static void applyLayout(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Shows an interstitial when one is due: on every AD_FREQUENCY-th turn, and no sooner than
     * the rate limiter allows after the last one.
     * @param adCnt the number of turns played so far
     * @return the interstitial shown, or null when none is due
     */
    public static InterstitialAd loadInterstitial(Activity activity, int adCnt) {
        // With AD_FREQUENCY 3, adCnt 2, 5 and 8 are due. The limiter is asked only on due turns,
        // so other turns never use up its interval.
        if ((adCnt + 1) % AD_FREQUENCY != 0 || !AD_LIMITER.tryAcquire()) {
            return null;
        }
        InterstitialAd interstitialAd = new InterstitialAd();
        interstitialAd.show(activity);
        return interstitialAd;
    }
}
