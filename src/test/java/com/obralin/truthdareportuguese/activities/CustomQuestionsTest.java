/*
 * Drives the custom-question screen in Robolectric and checks what it stores, lists and uploads.
 * Helpers open the screen for one question type, type and submit a question, and read that type's
 * custom questions back from the database. Another helper fills the list view's rows so they can
 * be searched. The tests cover adding from the home screen, refusing blank text, and keeping
 * truths and dares apart when a row is removed.
 */
package com.obralin.truthdareportuguese.activities;

import static com.obralin.truthdareportuguese.AppTestSupport.clickText;
import static com.obralin.truthdareportuguese.AppTestSupport.follow;
import static com.obralin.truthdareportuguese.AppTestSupport.shows;
import static com.obralin.truthdareportuguese.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.obralin.truthdareportuguese.R;
import com.obralin.truthdareportuguese.model.FirebaseQuestion;
import com.obralin.truthdareportuguese.model.TruthOrDare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import e1.QuestionType;
import game.dares.Database;

@RunWith(RobolectricTestRunner.class)
public class CustomQuestionsTest {

    private static AddTruthDareActivity open(QuestionType type) {
        return start(AddTruthDareActivity.class, new Intent().putExtra("QuestionType", type));
    }

    private static void add(AddTruthDareActivity screen, String question) {
        ((EditText) screen.findViewById(R.id.etxPlayer)).setText(question);
        screen.findViewById(R.id.btnAdd).performClick();
    }

    private static List<String> stored(AddTruthDareActivity screen, QuestionType type) {
        List<String> questions = new ArrayList<>();
        // Custom flag 1 selects only the entries the players added, which is the flag the stored
        // questions are expected to carry.
        for (TruthOrDare truthOrDare : Database.getCustomQuestions(screen, type, 1)) {
            questions.add(truthOrDare.question);
        }
        return questions;
    }

    private static ListView list(AddTruthDareActivity screen) {
        ListView list = screen.findViewById(R.id.lv_truthDares);
        // Robolectric does not create list rows by itself; populateItems builds the child views so
        // rows can be searched and clicked.
        shadowOf(list).populateItems();
        return list;
    }

    @Test
    public void aTruthAddedFromHomeIsStoredListedAndUploaded() {
        MainActivity home = start(MainActivity.class, null);
        clickText(home.getWindow().getDecorView(), home.getString(R.string.add_truth));
        AddTruthDareActivity screen = follow(home, AddTruthDareActivity.class);
        assertEquals(home.getString(R.string.truth), ((TextView) screen.findViewById(R.id.txtAddPlayerTitle)).getText().toString());

        // The surrounding spaces are expected to be trimmed. The stored and listed text should
        // come without them, and the field should be empty afterwards.
        add(screen, "  Qual é o seu maior medo?  ");
        assertEquals(List.of("Qual é o seu maior medo?"), stored(screen, QuestionType.TRUTH));
        assertEquals("", ((EditText) screen.findViewById(R.id.etxPlayer)).getText().toString());
        assertTrue(shows(list(screen), "Qual é o seu maior medo?"));
        // The upload is checked through the collection's documents, with the question just added
        // expected as the last one.
        List<Object> uploaded = FirebaseFirestore.getInstance().collection("Version_3_0").getDocuments();
        FirebaseQuestion last = (FirebaseQuestion) uploaded.get(uploaded.size() - 1);
        assertEquals("Qual é o seu maior medo?", last.question);
        // The type is uploaded as the enum's key, which is its name.
        assertEquals("TRUTH", last.type);

        // The question is still there when the screen is opened again.
        assertTrue(shows(list(open(QuestionType.TRUTH)), "Qual é o seu maior medo?"));
    }

    @Test
    public void aBlankQuestionIsRefused() {
        AddTruthDareActivity screen = open(QuestionType.DARE);
        add(screen, "   ");
        // Blank text is expected to show the empty-question message and to write nothing to the
        // database.
        assertTrue(shows(screen.getWindow().getDecorView(), screen.getString(R.string.EMPTY_QUESTION)));
        assertEquals(List.of(), stored(screen, QuestionType.DARE));
    }

    @Test
    public void truthsAndDaresStayApartAndRemovalIsById() {
        AddTruthDareActivity dares = open(QuestionType.DARE);
        assertEquals(dares.getString(R.string.dare), ((TextView) dares.findViewById(R.id.txtAddPlayerTitle)).getText().toString());
        add(dares, "Dance");
        add(dares, "Cante");
        AddTruthDareActivity truths = open(QuestionType.TRUTH);
        // The same text added as a truth must stay apart from the dares, so the truth list shows
        // one row while the dare list shows two.
        add(truths, "Dance");
        assertEquals(1, list(truths).getAdapter().getCount());

        ListView list = list(dares);
        assertEquals(2, list.getAdapter().getCount());
        // Removes the first row, Dance, which comes first because rows keep insertion order. The
        // truth with the same text must survive, which shows that removal goes by the row's id and
        // not by its text.
        list.getChildAt(0).findViewById(R.id.iv_remove).performClick();
        assertEquals(List.of("Cante"), stored(dares, QuestionType.DARE));
        assertEquals(List.of("Dance"), stored(dares, QuestionType.TRUTH));
        // The list is filled again after the removal, before checking what it shows.
        View root = list(dares);
        assertFalse(shows(root, "Dance"));
        assertTrue(shows(root, "Cante"));
    }
}
