/*
 * Plays whole games under Robolectric. Each game is seeded with Ana, Bruno and Caio in EASY mode
 * and started from the players screen. The tests then check turns, prompts, scores, ads, the score
 * and leave dialogs, and the random turn order. Ads come through
 * ActivityNavigator.loadInterstitial, are limited by the static AD_LIMITER, and show as a dialog
 * with a Fechar button whose dismissal moves the turn on. Custom questions stored in Database are
 * dealt before the built-in DareList prompts.
 */
package f1;

import static com.obralin.truthdareportuguese.AppTestSupport.clickText;
import static com.obralin.truthdareportuguese.AppTestSupport.follow;
import static com.obralin.truthdareportuguese.AppTestSupport.shows;
import static com.obralin.truthdareportuguese.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.obralin.truthdareportuguese.R;
import com.obralin.truthdareportuguese.activities.AddPlayerActivity;
import com.obralin.truthdareportuguese.activities.AutoNextGameActivity;
import com.obralin.truthdareportuguese.activities.GamePlayActivity;
import com.obralin.truthdareportuguese.model.Player;
import com.obralin.truthdareportuguese.model.TruthOrDare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import e1.GameMode;
import e1.QuestionType;
import game.dares.DareList;
import game.dares.Database;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    public void everyDueAdShows() {
        // AD_LIMITER is static, and the last test raises its interval, so it is set back to 0
        // before every test whatever order they run in. An interval of 0 lets every due ad show.
        ActivityNavigator.AD_LIMITER.setInterval(0);
    }

    /** Starts a game of Ana, Bruno and Caio from the players screen. */
    private static <T extends AutoNextGameActivity> T startGame(Class<T> game, boolean autoNext) {
        // Players go straight into the database instead of through the add button, and EASY and
        // auto next are saved before start is tapped. Because T extends AutoNextGameActivity,
        // GamePlayActivity can be passed here as well.
        AddPlayerActivity players = start(AddPlayerActivity.class, null);
        for (String name : new String[]{"Ana", "Bruno", "Caio"}) {
            Database.addPlayer(players, new Player(name));
        }
        PrefUtils.putString(players, "GameMode", GameMode.EASY.getKey());
        PrefUtils.putBoolean(players, players.getString(R.string.KEY_AUTO_NEXT), autoNext);
        clickText(players.getWindow().getDecorView(), players.getString(R.string.start));
        return follow(players, game);
    }

    private static String text(Activity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private static int score(Activity game, int player) {
        // player indexes ActivityNavigator.players, the list the running game uses. The score is
        // the int stored under that player's pref name, or 0 when none is stored.
        return PrefUtils.getInt(game, ActivityNavigator.players.get(player).getPrefName(), 0);
    }

    private static List<String> prompts(GameMode mode, QuestionType type) {
        List<String> prompts = new ArrayList<>();
        // The built-in prompt texts for a mode and type, used to check that a shown question came
        // from the right list.
        for (TruthOrDare truthOrDare : DareList.buildPromptList(mode, type)) {
            prompts.add(truthOrDare.question);
        }
        return prompts;
    }

    private static void choose(Activity game, int label) {
        clickText(game.getWindow().getDecorView(), game.getString(label));
    }

    @Test
    public void aGameOfThreeRotatesTurnsScoresAndShowsAnAd() {
        AutoNextGameActivity game = startGame(AutoNextGameActivity.class, true);
        assertEquals("Ana", text(game, R.id.tv_playerTurnName));
        // The first turn goes to the first player added, and the question stays hidden until truth
        // or dare is chosen.
        assertEquals(View.GONE, game.findViewById(R.id.tv_question).getVisibility());

        choose(game, R.string.truth);
        assertTrue(prompts(GameMode.EASY, QuestionType.TRUTH).contains(text(game, R.id.tv_question)));
        assertEquals(View.VISIBLE, game.findViewById(R.id.btnsLayout1).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.btnsLayout2).getVisibility());
        game.findViewById(R.id.btnDone).performClick();
        assertEquals("Bruno", text(game, R.id.tv_playerTurnName));

        choose(game, R.string.dare);
        assertTrue(prompts(GameMode.EASY, QuestionType.DARE).contains(text(game, R.id.tv_question)));
        game.findViewById(R.id.btnForfeit).performClick();
        assertEquals("Caio", text(game, R.id.tv_playerTurnName));

        // The third turn brings an ad: the turn moves on only when it is closed.
        choose(game, R.string.dare);
        game.findViewById(R.id.btnDone).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(View.VISIBLE, game.findViewById(R.id.tv_question).getVisibility());
        // Closing the ad dismisses its dialog, whose dismiss listener runs the callback that moves
        // the turn on to Ana.
        clickText(ad.getWindow().getDecorView(), "Fechar");
        assertEquals("Ana", text(game, R.id.tv_playerTurnName));
        // Ana and Caio finished their turns and got 1 each; Bruno forfeited and stays at 0.
        assertEquals(List.of(1, 0, 1), List.of(score(game, 0), score(game, 1), score(game, 2)));

        game.openScore(null);
        Dialog scores = ShadowDialog.getLatestDialog();
        // Scores are shown as name, colon, space and score, as in "Caio: 1".
        assertTrue(shows(scores.getWindow().getDecorView(), "Caio: 1"));
        assertTrue(shows(scores.getWindow().getDecorView(), "Bruno: 0"));
        scores.dismiss();

        game.findViewById(R.id.imgSound).performClick();
        assertFalse(PrefUtils.isSoundOn(game));

        game.onBackPressed();
        Dialog leave = ShadowDialog.getLatestDialog();
        // No closes the leave dialog and keeps the game going; after a second back press, yes
        // finishes it.
        leave.findViewById(R.id.btnNo).performClick();
        assertFalse(leave.isShowing());
        assertFalse(game.isFinishing());
        game.onBackPressed();
        leave.findViewById(R.id.btnYes).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void withoutAutoNextTheTurnGoesToARandomOtherPlayer() {
        GamePlayActivity game = startGame(GamePlayActivity.class, false);
        List<String> seen = new ArrayList<>();
        String current = text(game, R.id.tv_playerTurnName);
        // Thirty forfeits in a row; any ad that comes up is closed before the next name is read.
        for (int i = 0; i < 30; i++) {
            game.forfeit(null);
            Dialog ad = ShadowDialog.getLatestDialog();
            // getLatestDialog gives null before any dialog has been shown, and may give an ad that
            // was already closed, hence both checks.
            if (ad != null && ad.isShowing()) {
                ad.dismiss();
                // Runs whatever the dismissal posted to the main looper, so the turn has moved on
                // before the name is read.
                ShadowLooper.idleMainLooper();
            }
            String next = text(game, R.id.tv_playerTurnName);
            assertNotEquals(current, next);
            seen.add(next);
            current = next;
        }
        // Every name must appear at least once in 30 turns. If each of the two other players were
        // equally likely at every turn, one name would be missed only about once in a billion
        // runs.
        assertTrue(seen.containsAll(List.of("Ana", "Bruno", "Caio")));
    }

    @Test
    public void customQuestionsAreDealtBeforeTheBuiltInOnes() {
        // A players screen serves only as the context for storing one custom dare before the game
        // begins.
        Database.addTruthDare(start(AddPlayerActivity.class, null),
                new TruthOrDare("Imite um gato", QuestionType.DARE, 1, null));
        AutoNextGameActivity game = startGame(AutoNextGameActivity.class, true);
        choose(game, R.string.dare);
        // The first dare dealt is the custom one, not one from DareList.
        assertEquals("Imite um gato", text(game, R.id.tv_question));
    }

    @Test
    public void anAdIsDueEveryThirdTurnAndNeverTwiceWithinTheInterval() {
        AutoNextGameActivity game = startGame(AutoNextGameActivity.class, true);
        // Turn indexes 0 and 1 bring no ad, while index 2, the third turn, does.
        assertNull(ActivityNavigator.loadInterstitial(game, 0));
        assertNull(ActivityNavigator.loadInterstitial(game, 1));
        assertNotNull(ActivityNavigator.loadInterstitial(game, 2));
        // With a long interval set right after the ad at index 2, index 5, the next third turn,
        // gets no ad.
        ActivityNavigator.AD_LIMITER.setInterval(60_000);
        assertNull(ActivityNavigator.loadInterstitial(game, 5));
    }
}
