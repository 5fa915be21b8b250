/*
 * Tests AddPlayerActivity. Names are trimmed and stored, and blank names or names past
 * ActivityNavigator.maxPlayers are refused with a message. A row's remove icon deletes that
 * player. Start opens GamePlayActivity or AutoNextGameActivity according to the auto-next
 * preference, and needs one player with auto next and two without. Stored players are read back
 * through Database.getPlayers, and shown messages are found with the shows helper on the view
 * tree.
 */
package com.obralin.truthdareportuguese.activities;

import static com.obralin.truthdareportuguese.AppTestSupport.clickText;
import static com.obralin.truthdareportuguese.AppTestSupport.follow;
import static com.obralin.truthdareportuguese.AppTestSupport.shows;
import static com.obralin.truthdareportuguese.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.obralin.truthdareportuguese.R;
import com.obralin.truthdareportuguese.model.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import f1.ActivityNavigator;
import f1.PrefUtils;
import game.dares.Database;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    /**
     * Types the name into the field and taps the button labelled add, as a user would.
     */
    private static void add(AddPlayerActivity screen, String name) {
        ((EditText) screen.findViewById(R.id.et_player_name)).setText(name);
        clickText(screen.getWindow().getDecorView(), screen.getString(R.string.add));
    }

    /**
     * Reads what the database holds, in the order it returns them, so the checks see stored
     * players rather than list rows.
     */
    private static List<String> names(AddPlayerActivity screen) {
        List<String> names = new ArrayList<>();
        for (Player player : Database.getPlayers(screen)) {
            names.add(player.playerName);
        }
        return names;
    }

    /**
     * Saves auto next right before tapping start, so that one screen can be tried in both modes.
     */
    private static void startGame(AddPlayerActivity screen, boolean autoNext) {
        PrefUtils.putBoolean(screen, screen.getString(R.string.KEY_AUTO_NEXT), autoNext);
        clickText(screen.getWindow().getDecorView(), screen.getString(R.string.start));
    }

    @Test
    public void playersAreAddedRemovedAndTheGameStarts() {
        GameModeActivity modes = start(GameModeActivity.class, null);
        clickText(modes.getWindow().getDecorView(), modes.getString(R.string.kids));
        AddPlayerActivity screen = follow(modes, AddPlayerActivity.class);

        // Surrounding spaces are dropped: "  Ana " is stored as "Ana".
        add(screen, "  Ana ");
        add(screen, "Bruno");
        add(screen, "Caio");
        assertEquals(List.of("Ana", "Bruno", "Caio"), names(screen));
        // A successful add empties the field.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_player_name)).getText().toString());
        ListView list = screen.findViewById(R.id.lv_players);
        // populateItems makes Robolectric build the ListView's rows, so that getChildAt and the
        // views inside each row can be reached.
        shadowOf(list).populateItems();
        assertTrue(shows(list, "Bruno"));

        // The remove icon on Bruno's row deletes him by id and the list reloads.
        list.getChildAt(1).findViewById(R.id.iv_remove).performClick();
        assertEquals(List.of("Ana", "Caio"), names(screen));
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());

        startGame(screen, false);
        follow(screen, GamePlayActivity.class);
        assertTrue("the game takes the players screen's place", screen.isFinishing());
        // The finishing screen still takes the click, so the auto-next branch is checked on it
        // too.
        startGame(screen, true);
        follow(screen, AutoNextGameActivity.class);
    }

    @Test
    public void blankNamesAndAFullListAreRefused() {
        AddPlayerActivity screen = start(AddPlayerActivity.class, null);
        View root = screen.getWindow().getDecorView();
        // A name of only spaces counts as blank: EMPTY_PLAYER is shown and nothing is stored.
        add(screen, "   ");
        assertTrue(shows(root, screen.getString(R.string.EMPTY_PLAYER)));
        assertEquals(List.of(), names(screen));

        for (int i = 1; i <= ActivityNavigator.maxPlayers; i++) {
            add(screen, "P" + i);
        }
        add(screen, "Extra");
        // The message puts the cap between prefix and suffix; with a cap of 10, for instance, it
        // would be the prefix, then "10", then the suffix.
        assertTrue(shows(root, screen.getString(R.string.MORE_PLAYER_PREFIX) + ActivityNavigator.maxPlayers
                + screen.getString(R.string.MORE_PLAYER_SUFFIX)));
        assertEquals(ActivityNavigator.maxPlayers, names(screen).size());
        // A refused name stays in the field, unlike an added one, which is cleared.
        assertEquals("Extra", ((EditText) screen.findViewById(R.id.et_player_name)).getText().toString());

        clickText(root, screen.getString(R.string.back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theGameNeedsOnePlayerWithAutoNextAndTwoWithout() {
        AddPlayerActivity screen = start(AddPlayerActivity.class, null);
        View root = screen.getWindow().getDecorView();
        startGame(screen, true);
        // With no players, start is refused even with auto next on, and no activity is started.
        assertTrue(shows(root, screen.getString(R.string.ADD_ATLEAST_ONE_PLAYER)));
        assertNull(shadowOf(screen).getNextStartedActivity());

        add(screen, "Ana");
        startGame(screen, false);
        // One player is enough only with auto next; without it, MIN_TWO_PLAYERS is shown.
        assertTrue(shows(root, screen.getString(R.string.MIN_TWO_PLAYERS)));
        assertNull(shadowOf(screen).getNextStartedActivity());

        startGame(screen, true);
        follow(screen, AutoNextGameActivity.class);
    }
}
