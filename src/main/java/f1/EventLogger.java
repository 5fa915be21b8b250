/*
 * Writes one info line per game event under a shared tag. None of the methods reads its context
 * argument.
 */
package f1;

import android.content.Context;
import android.util.Log;

/**
 * Writes the game's events to the Android log.
 */
public class EventLogger {
    private static final String TAG = "EventLogger";

    public static void logAddQuestion(Context context) {
        Log.i(TAG, "add_question");
    }

    public static void logDone(Context context) {
        Log.i(TAG, "done");
    }

    public static void logForfeit(Context context) {
        Log.i(TAG, "forfeit");
    }

    public static void logShareEvent(Context context) {
        Log.i(TAG, "share");
    }
}
