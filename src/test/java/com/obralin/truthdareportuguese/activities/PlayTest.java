/*
 * Follows the home screen's play button through the turn popup to GameModeActivity. It then checks
 * that each mode button stores its key under the "GameMode" preference before AddPlayerActivity
 * opens. The adult button goes through a yes/no dialog first, and only yes stores "HARD". Outcomes
 * are read from PrefUtils, from ShadowDialog and from the activities each screen started.
 */
package com.obralin.truthdareportuguese.activities;

import static com.obralin.truthdareportuguese.AppTestSupport.clickText;
import static com.obralin.truthdareportuguese.AppTestSupport.follow;
import static com.obralin.truthdareportuguese.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.obralin.truthdareportuguese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import f1.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * Reads the stored mode as a raw string. It is null when nothing was saved, which is how a
     * refused adult choice shows up.
     */
    private static String gameMode(GameModeActivity screen) {
        return PrefUtils.getString(screen, "GameMode", null);
    }

    @Test
    public void playShowsTheTurnPopupUntilDontShowIsTicked() {
        MainActivity home = start(MainActivity.class, null);
        // Saved before play is tapped so that the popup's starting choice can be checked against
        // it.
        PrefUtils.putBoolean(home, home.getString(R.string.KEY_AUTO_NEXT), true);
        clickText(home.getWindow().getDecorView(), home.getString(R.string.play));

        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        RadioButton autoNext = popup.findViewById(R.id.radio_auto_next);
        assertTrue("starts at the saved choice", autoNext.isChecked());
        ((RadioButton) popup.findViewById(R.id.radio_random)).setChecked(true);
        assertFalse("the choice can be undone", autoNext.isChecked());
        ((CheckBox) popup.findViewById(R.id.cb_do_not_show_popup)).setChecked(true);
        // Start closes the popup and saves both choices: random turns auto next off, and the
        // ticked box saves "don't show".
        popup.findViewById(R.id.btnStart).performClick();

        assertFalse(popup.isShowing());
        assertFalse(PrefUtils.isAutoNextEnabled(home));
        assertTrue(PrefUtils.isDontShowPopup(home));
        follow(home, GameModeActivity.class);

        // Once "don't show" is saved, play opens the game mode screen at once.
        clickText(home.getWindow().getDecorView(), home.getString(R.string.play));
        // The latest dialog is still the first popup, so no new popup appeared.
        assertTrue(ShadowDialog.getLatestDialog() == popup);
        follow(home, GameModeActivity.class);
    }

    @Test
    public void kidsAndTeenSaveTheirModeAndOpenThePlayers() {
        GameModeActivity screen = start(GameModeActivity.class, null);
        clickText(screen.getWindow().getDecorView(), screen.getString(R.string.kids));
        // Kids stores EASY and teen stores MEDIUM, and the same screen takes both taps.
        assertEquals("EASY", gameMode(screen));
        follow(screen, AddPlayerActivity.class);

        clickText(screen.getWindow().getDecorView(), screen.getString(R.string.teen));
        assertEquals("MEDIUM", gameMode(screen));
        follow(screen, AddPlayerActivity.class);

        clickText(screen.getWindow().getDecorView(), screen.getString(R.string.back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void adultAsksFirstAndOnlyYesStartsIt() {
        GameModeActivity screen = start(GameModeActivity.class, null);
        clickText(screen.getWindow().getDecorView(), screen.getString(R.string.adult));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        clickText(screen.getWindow().getDecorView(), screen.getString(R.string.adult));
        // getShownDialogs counts every dialog shown during the test. A count of one means the
        // second tap, made while the dialog was open, showed nothing new.
        assertEquals("a second tap opens no second dialog", 1, ShadowDialog.getShownDialogs().size());

        confirm.findViewById(R.id.btnNo).performClick();
        assertFalse(confirm.isShowing());
        // No leaves the mode unset and starts no activity.
        assertNull(gameMode(screen));
        assertNull(shadowOf(screen).getNextStartedActivity());

        clickText(screen.getWindow().getDecorView(), screen.getString(R.string.adult));
        // Yes is pressed through the dialog found at the first tap; it stores HARD and opens the
        // players screen.
        confirm.findViewById(R.id.btnYes).performClick();
        assertEquals("HARD", gameMode(screen));
        follow(screen, AddPlayerActivity.class);
    }
}
