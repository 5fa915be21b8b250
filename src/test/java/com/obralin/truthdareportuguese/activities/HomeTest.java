/*
 * Drives the home screen, MainActivity, under Robolectric through its sound button, its share and
 * settings entries and the back key. It reads each outcome back from PrefUtils, from the intents
 * the activity started and from the dialogs ShadowDialog recorded. The last test builds a
 * FeedbackDialog directly to pin down its delay, its submit listener and its cap on showings. Each
 * test starts its own activity, and the class keeps no fields.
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
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.SwitchPreference;
import android.view.WindowManager;
import android.widget.EditText;

import com.obralin.truthdareportuguese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import f1.PrefUtils;
import util.FeedbackDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Gives the resource id that the sound button's background drawable was created from, read
     * through Robolectric's shadow drawable, so a test can compare it with R.drawable.soundon or
     * soundoff instead of comparing drawable objects.
     */
    private static int soundIcon(MainActivity home) {
        return shadowOf(home.findViewById(R.id.imgSound).getBackground()).getCreatedFromResId();
    }

    @Test
    public void soundButtonFlipsThePreferenceAndTheIcon() {
        MainActivity home = start(MainActivity.class, null);
        // The masked value is nonzero only when the FLAG_FULLSCREEN bit is set among the window
        // flags, whatever other bits are on.
        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The screen starts with sound shown as on, so the first click is expected to turn it off.
        assertEquals(R.drawable.soundon, soundIcon(home));

        // Two clicks check the toggle in both directions and show that the preference and the icon
        // change together; a single click could not tell a toggle from a plain setter.
        home.findViewById(R.id.imgSound).performClick();
        assertFalse(PrefUtils.isSoundOn(home));
        assertEquals(R.drawable.soundoff, soundIcon(home));

        home.findViewById(R.id.imgSound).performClick();
        assertTrue(PrefUtils.isSoundOn(home));
        assertEquals(R.drawable.soundon, soundIcon(home));
    }

    @Test
    public void comingBackShowsTheStoredSoundState() {
        // setup takes the activity through create, start and resume. Pausing before the preference
        // changes and resuming after it checks that the icon is read again on resume, not only
        // when the screen is created.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause();
        // Flips sound from its starting on state to off while the screen is paused, so soundoff is
        // the icon expected after resume.
        PrefUtils.toggleSoundPref(controller.get());
        controller.resume();
        assertEquals(R.drawable.soundoff, soundIcon(controller.get()));
    }

    @Test
    public void shareOpensAChooserWithTheRecommendation() {
        MainActivity home = start(MainActivity.class, null);
        clickText(home.getWindow().getDecorView(), home.getString(R.string.share));

        // Robolectric records each intent an activity starts; the next one here is the chooser
        // that the share click launched.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(home.getString(R.string.choose_one), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual message: the ACTION_SEND intent sits in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(home.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the start of the text is fixed: the recommendation, a blank line, then the store
        // link with the app's package id. Anything after that goes unchecked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(home.getString(R.string.RECOMMEND_TXT)
                + "\n\nhttps://play.google.com/store/apps/details?id=com.obralin.truthdareportuguese"));
    }

    @Test
    public void settingsOpenTheLinksAndShareThePreferences() {
        MainActivity home = start(MainActivity.class, null);
        clickText(home.getWindow().getDecorView(), home.getString(R.string.settings));
        // follow is given the class of the screen the settings click should open, and the screen
        // it returns is used for the checks below.
        SettingActivity settings = follow(home, SettingActivity.class);

        Preference web = settings.findPreference("weblink");
        // The preference's click listener is called directly, with the preference itself as its
        // argument, rather than through a click on a view.
        web.getOnPreferenceClickListener().onPreferenceClick(web);
        Intent view = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://" + web.getSummary(), view.getDataString());

        Preference help = settings.findPreference("helpsupportlink");
        help.getOnPreferenceClickListener().onPreferenceClick(help);
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        // The switches write the preferences that the game reads.
        ((SwitchPreference) settings.findPreference(settings.getString(R.string.KEY_SOUND))).setChecked(false);
        // Each setChecked and read-back pair shows that the switch writes under the same key that
        // PrefUtils reads.
        assertFalse(PrefUtils.isSoundOn(settings));
        ((SwitchPreference) settings.findPreference(settings.getString(R.string.KEY_AUTO_NEXT))).setChecked(true);
        assertTrue(PrefUtils.isAutoNextEnabled(settings));
        ((SwitchPreference) settings.findPreference(settings.getString(R.string.KEY_DONT_SHOW_POPUP_ON_PLAY))).setChecked(true);
        assertTrue(PrefUtils.isDontShowPopup(settings));
    }

    @Test
    public void firstBackShowsTheFeedbackFormAndALaterOneLeaves() {
        MainActivity home = start(MainActivity.class, null);
        // The first back press does not finish the screen.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // Moves the main looper's clock on three seconds so that delayed work runs; the form is
        // looked for only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertTrue(form.findViewById(R.id.et_feedback) instanceof EditText);

        // A later back press, with the form still open, finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void feedbackFormHandsOnTheTextAndShowsAtMostMaxAttemptsTimes() {
        MainActivity home = start(MainActivity.class, null);
        final List<String> sent = new ArrayList<>();
        // The looper steps below show that setDelay is in seconds: with 1f, nothing has appeared
        // at 900 ms and the form is up at 1000 ms. setMaxAttempts(2) caps how many times the form
        // shows.
        FeedbackDialog.Builder builder = new FeedbackDialog.Builder(home).setDelay(1f).setMaxAttempts(2)
                .setListener(new FeedbackDialog.Builder.FormSubmitListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        sent.add(feedback);
                    }
                });

        builder.build().show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull("shown before its delay", ShadowDialog.getLatestDialog());
        // The extra 100 ms brings the total to the full 1000 ms, so the form is now expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_feedback)).setText("Muito bom");
        form.findViewById(R.id.btn_send).performClick();
        // The send button hands the typed text to the listener unchanged and closes the form.
        assertEquals(List.of("Muito bom"), sent);
        assertFalse(form.isShowing());

        builder.build().show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != form && second.isShowing());
        second.dismiss();

        // On the third attempt no new dialog appears, and the latest is still the second. The
        // count of showings therefore carries over between build() calls.
        builder.build().show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("shown a third time", ShadowDialog.getLatestDialog() == second);
    }
}
