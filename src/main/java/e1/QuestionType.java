package e1;

import com.obralin.truthdareportuguese.R;

/**
 * The two kinds of prompt.
 */
public enum QuestionType {
    TRUTH(R.string.truth),
    DARE(R.string.dare);

    private final int labelRes;

    QuestionType(int labelRes) {
        this.labelRes = labelRes;
    }

    /**
     * @return the key stored in the database and uploaded with a question
     */
    public String getKey() {
        // The constant's name is the stored key. Rows saved under an old name stop matching
        // Database.getCustomQuestions after a rename.
        return name();
    }

    /**
     * @return the string resource that names this type
     */
    public int getLabelRes() {
        return labelRes;
    }
}
