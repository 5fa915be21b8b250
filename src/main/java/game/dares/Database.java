/*
 * Keeps players and custom questions in a SQLite file through a private open helper, which creates
 * both tables the first time the file is opened. Each public method opens a fresh helper and
 * closes it, together with any cursor, when it is done, so no connection is held between calls.
 * Inserts write the generated row id back into the model object passed in, so callers can later
 * remove that row by its id.
 */
package game.dares;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obralin.truthdareportuguese.model.Player;
import com.obralin.truthdareportuguese.model.TruthOrDare;

import java.util.ArrayList;
import java.util.List;

import e1.QuestionType;

/**
 * The players and the custom questions, kept in SQLite.
 */
public class Database {

    private static final String NAME = "truthdare.db";
    private static final int VERSION = 1;

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // Takes the application context so the helper keeps no reference to an activity.
            super(context.getApplicationContext(), NAME, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE players (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)");
            // The questions table has no game mode column, so questions read back from it carry a
            // null mode.
            db.execSQL("CREATE TABLE questions (id INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT NOT NULL,"
                    + " type TEXT NOT NULL, custom INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * @return every stored player, in the order they were added
     */
    public static List<Player> getPlayers(Context context) {
        List<Player> players = new ArrayList<>();
        // Rows come back in id order. AUTOINCREMENT ids only grow, so this is the order in which
        // the rows were added.
        try (Helper helper = new Helper(context);
             Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT id, name FROM players ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                Player player = new Player(cursor.getString(1));
                // The id is set after construction because Player's constructor takes only the
                // name.
                player.id = cursor.getLong(0);
                players.add(player);
            }
        }
        return players;
    }

    public static void addPlayer(Context context, Player player) {
        ContentValues values = new ContentValues();
        values.put("name", player.playerName);
        player.id = insert(context, "players", values);
    }

    public static void removePlayer(Context context, long id) {
        delete(context, "players", id);
    }

    /**
     * @return the stored questions of the given type and custom flag, in the order they were added
     */
    public static List<TruthOrDare> getCustomQuestions(Context context, QuestionType questionType, int custom) {
        List<TruthOrDare> questions = new ArrayList<>();
        try (Helper helper = new Helper(context);
             Cursor cursor = helper.getReadableDatabase().rawQuery(
                     "SELECT id, question FROM questions WHERE type = ? AND custom = ? ORDER BY id",
                     new String[]{questionType.getKey(), String.valueOf(custom)})) {
            while (cursor.moveToNext()) {
                TruthOrDare truthOrDare = new TruthOrDare(cursor.getString(1), questionType, custom, null);
                truthOrDare.id = cursor.getLong(0);
                questions.add(truthOrDare);
            }
        }
        return questions;
    }

    public static void addTruthDare(Context context, TruthOrDare truthOrDare) {
        ContentValues values = new ContentValues();
        values.put("question", truthOrDare.question);
        values.put("type", truthOrDare.questionType.getKey());
        values.put("custom", truthOrDare.custom);
        truthOrDare.id = insert(context, "questions", values);
    }

    public static void removeTruthDare(Context context, long id) {
        delete(context, "questions", id);
    }

    private static long insert(Context context, String table, ContentValues values) {
        try (Helper helper = new Helper(context)) {
            // insert returns the new row id, or -1 when the row could not be written, and the
            // caller stores that value as the model's id.
            return helper.getWritableDatabase().insert(table, null, values);
        }
    }

    private static void delete(Context context, String table, long id) {
        try (Helper helper = new Helper(context)) {
            // Deletes by primary key. An id with no matching row deletes nothing and raises no
            // error.
            helper.getWritableDatabase().delete(table, "id = ?", new String[]{String.valueOf(id)});
        }
    }
}
