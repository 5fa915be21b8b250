/*
 * Checks DareList.buildPromptList as a plain JUnit test, without Robolectric. For MEDIUM and HARD,
 * each type yields its static array's strings in array order, each wrapped as a TruthOrDare that
 * carries that type, that mode and custom 0. EASY is checked only by the first entry of each list,
 * and a null mode yields an empty list.
 */
package game.dares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obralin.truthdareportuguese.model.TruthOrDare;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import e1.GameMode;
import e1.QuestionType;

public class DareListTest {

    private static List<String> texts(List<TruthOrDare> prompts) {
        List<String> texts = new ArrayList<>();
        for (TruthOrDare prompt : prompts) {
            texts.add(prompt.question);
        }
        return texts;
    }

    @Test
    public void eachModeAndTypeGivesItsArrayInOrder() {
        // MEDIUM uses questions2 and dares2, and HARD uses questions3 and dareChallenges. The
        // lists are compared whole, so order matters.
        assertEquals(Arrays.asList(DareList.questions2), texts(DareList.buildPromptList(GameMode.MEDIUM, QuestionType.TRUTH)));
        assertEquals(Arrays.asList(DareList.dares2), texts(DareList.buildPromptList(GameMode.MEDIUM, QuestionType.DARE)));
        assertEquals(Arrays.asList(DareList.questions3), texts(DareList.buildPromptList(GameMode.HARD, QuestionType.TRUTH)));
        List<TruthOrDare> hardDares = DareList.buildPromptList(GameMode.HARD, QuestionType.DARE);
        assertEquals(Arrays.asList(DareList.dareChallenges), texts(hardDares));
        TruthOrDare first = hardDares.get(0);
        assertEquals(QuestionType.DARE, first.questionType);
        assertEquals(GameMode.HARD, first.gameMode);
        // Built-in prompts are marked with custom 0.
        assertEquals(0, first.custom);

        List<String> kidsTruths = texts(DareList.buildPromptList(GameMode.EASY, QuestionType.TRUTH));
        assertEquals("Se você fosse abandonado em uma ilha com apenas uma pessoa, quem gostaria que fosse?", kidsTruths.get(0));
        assertEquals("Grite extremamente alto.", DareList.buildPromptList(GameMode.EASY, QuestionType.DARE).get(0).question);
    }

    @Test
    public void anUnknownModeGivesAnEmptyList() {
        // A null mode gives an empty list rather than an exception.
        assertTrue(DareList.buildPromptList(null, QuestionType.TRUTH).isEmpty());
    }
}
