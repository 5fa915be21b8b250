/*
 * Shows the stored custom questions of one type, truth or dare, chosen by the intent extra, and
 * lets the user add new ones or remove existing ones. The add button saves the question through
 * Database and also sends a copy to a Firestore collection. Each row's remove button deletes its
 * question by id. After every change the list is reloaded through getListUpdate, so the adapter
 * always shows what Database returns rather than keeping a local copy.
 */
package com.obralin.truthdareportuguese.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obralin.truthdareportuguese.R;
import com.obralin.truthdareportuguese.base.BaseActivity;
import com.obralin.truthdareportuguese.model.FirebaseQuestion;
import com.obralin.truthdareportuguese.model.TruthOrDare;
import com.obralin.truthdareportuguese.view.TODEditText;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.firestore.FirebaseFirestore;

import c1.ListAdapter;
import game.dares.Database;
import e1.QuestionType;
import f1.ActivityNavigator;
import f1.EventLogger;
import f1.InputUtils;

import java.util.List;

/**
 * Add custom truth or dare questions
 */
public class AddTruthDareActivity extends BaseActivity {

    private static String TAG = AddTruthDareActivity.class.getSimpleName();

    /**
     * Binds one stored question to a row; its remove button deletes that question and then reloads
     * the list.
     */
    public static class ViewHolder extends ListAdapter.BaseViewHolder<TruthOrDare>
    {

        private TextView question;
        private ImageView removeBtn;

        public ViewHolder(View itemView)
        {
            super(itemView);
            question = itemView.findViewById(R.id.tv_question);
            removeBtn = itemView.findViewById(R.id.iv_remove);
        }

        /**
         * Set view(s) contained in the ViewHolder layout used in the ListView
         * @param mContext Reference to the Context
         * @param truthOrDare Custom class implementation responsible for holding question data
         */
        @Override
        public void setData(final Context mContext, final TruthOrDare truthOrDare)
        {
            question.setText(truthOrDare.question);
            removeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.playButtonSound(mContext);
                    Database.removeTruthDare(mContext, truthOrDare.id);
                    // Reloads using the row's own questionType, so the list is refreshed with the
                    // same type this screen manages.
                    getListUpdate(mContext, getAdapter(), truthOrDare.questionType);
                }
            });
        }



    }


    /**
     * Update the ListView using the functionality of the AdapterView
     * @param context Reference to the Context
     * @param adapter Reference to the ListAdapter
     * @param questionType Specifies whether the question is a "Truth" or "Dare"
     */
    public static void getListUpdate(Context context, ListAdapter adapter, QuestionType questionType) {
        // The third argument 1 is the same value onCreate uses for the first load and that new
        // questions are created with, so a freshly added question shows up in the reloaded list.
        List<TruthOrDare> truthOrDares = Database.getCustomQuestions(context, questionType, 1);
        adapter.setItems(truthOrDares);
        adapter.notifyDataSetChanged();
    }


    /**
     * Button used to navigate back to the previous screen
     * @param view Reference to the button
     */
    public void goBack(View view) {
        ActivityNavigator.navigateBack(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_truth);

        TextView txtView = findViewById(R.id.txtAddPlayerTitle);
        // The extra decides which question type the screen lists and adds; TRUTH is passed to
        // orDefault as the fallback for when the extra is absent.
        final QuestionType questionType = InputUtils.orDefault((QuestionType)getIntent().getSerializableExtra("QuestionType"), QuestionType.TRUTH);
        final TODEditText etxQuestion = findViewById(R.id.etxPlayer);
        Button btnAdd = findViewById(R.id.btnAdd);
        ListView listView = findViewById(R.id.lv_truthDares);

        // Declared final so the click listener can reuse it. The first load uses the same query as
        // getListUpdate.
        final ListAdapter adapter = new ListAdapter<>(getApplicationContext(), ViewHolder.class, R.layout.cell_player, Database.getCustomQuestions(this, questionType, 1));
        listView.setAdapter(adapter);
        txtView.setText(getString(questionType.getLabelRes()));

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A null result sends the click to the empty-question Snackbar instead of
                    // saving anything.
                    String question = InputUtils.nonEmptyOrNull(etxQuestion.getText().toString());

                    if (question != null) {
                        EventLogger.logAddQuestion(AddTruthDareActivity.this);
                        TruthOrDare truthOrDare = new TruthOrDare(question.trim(), questionType, 1, null);
                        Database.addTruthDare(AddTruthDareActivity.this, truthOrDare );
                        // The Firestore upload has its own try block, so a failure there still
                        // lets the field clear and the list refresh. The local save above has
                        // already happened by then.
                        try {
                            FirebaseFirestore.getInstance().collection("Version_3_0").add(new FirebaseQuestion(truthOrDare.question, truthOrDare.questionType.getKey()));
                        } catch (Exception e) {
                            //Do nothing
                        }
                        etxQuestion.setText("");
                        getListUpdate(getApplicationContext(), adapter, questionType);
                    } else {
                        Snackbar.make(view, getResources().getString(R.string.EMPTY_QUESTION), Snackbar.LENGTH_SHORT).show();

                    }
                    // The keyboard is hidden in both branches, whether or not a question was
                    // added.
                    InputMethodManager imm = (InputMethodManager)AddTruthDareActivity.this.
                            getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);


                }catch (Exception ex) {
                    // Any exception from the click handling is printed here instead of being
                    // thrown out of the listener.
                    ex.printStackTrace();
                }
            }
        });

    }



}
