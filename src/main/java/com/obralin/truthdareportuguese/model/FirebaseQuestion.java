package com.obralin.truthdareportuguese.model;

/**
 * A custom question as it is uploaded: its text and its type's key.
 */
public class FirebaseQuestion {
    public String question;
    /**
     * The type's key as QuestionType.getKey() gives it, such as "TRUTH".
     */
    public String type;

    public FirebaseQuestion(String question, String type) {
        this.question = question;
        this.type = type;
    }
}
