/*
 * Wraps the app's default SharedPreferences in static getters and setters keyed by string, plus a
 * few flags whose keys come from string resources. Each setter commits with apply, which updates
 * the in-memory values at once and writes to disk in the background, so a read right after a write
 * already sees the new value.
 */
package f1;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.obralin.truthdareportuguese.R;

/**
 * Reads and writes the default shared preferences, the ones the settings screen edits.
 */
public class PrefUtils {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * A missing key reads as false, so auto-next and the don't-show-popup flag stay off until they
     * are first set.
     */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * @return whether sound is on; it is until the player turns it off
     */
    public static boolean isSoundOn(Context context) {
        // Reads with true as the default, unlike getBoolean, so sound is on after a fresh install.
        return prefs(context).getBoolean(context.getString(R.string.KEY_SOUND), true);
    }

    public static void toggleSoundPref(Context context) {
        // Stores the opposite of isSoundOn, so the first toggle after a fresh install writes
        // false.
        putBoolean(context, context.getString(R.string.KEY_SOUND), !isSoundOn(context));
    }

    public static boolean isAutoNextEnabled(Context context) {
        return getBoolean(context, context.getString(R.string.KEY_AUTO_NEXT));
    }

    public static boolean isDontShowPopup(Context context) {
        return getBoolean(context, context.getString(R.string.KEY_DONT_SHOW_POPUP_ON_PLAY));
    }
}
