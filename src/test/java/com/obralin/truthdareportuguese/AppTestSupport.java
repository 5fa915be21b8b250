package com.obralin.truthdareportuguese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * Drives the app's screens as a player would: starting them, clicking what they show and reading it.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the screen that the given one opened last, after checking that it is the expected one. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Takes the intent out of the recorded list, so the same start cannot be followed twice.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Starts with the very intent sent, so its extras reach the new screen.
        return start(expected, next);
    }

    /** Clicks the visible view showing the text, the way a player taps a labelled button. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        // Runs the work the click posted to the main looper before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a visible view under root shows the text (a Snackbar's message, a row, a label). */
    public static boolean shows(View root, String text) {
        // Lets pending UI updates land before searching.
        shadowOf(Looper.getMainLooper()).idle();
        return find(root, text) != null;
    }

    private static View find(View view, String text) {
        // A hidden parent hides its whole subtree, even visible children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Exact match, not trimmed; contentEquals also matches styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first; the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
