package com.obralin.truthdareportuguese.model;

import java.util.Objects;

import e1.GameMode;
import e1.QuestionType;

/**
 * A truth or dare prompt: built in (custom 0) or added by the players (custom 1).
 */
public class TruthOrDare {
    public long id;
    public String question;
    public QuestionType questionType;
    public int custom;
    public GameMode gameMode;

    public TruthOrDare(String question, QuestionType questionType, int custom, GameMode gameMode) {
        this.question = question;
        this.questionType = questionType;
        this.custom = custom;
        this.gameMode = gameMode;
    }

    /**
     * Two prompts are the same when their text and type are, wherever they come from.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TruthOrDare)) {
            return false;
        }
        TruthOrDare other = (TruthOrDare) o;
        // Id, custom flag and game mode are ignored, so a custom prompt equals a built-in one with
        // the same text and type.
        return Objects.equals(question, other.question) && questionType == other.questionType;
    }

    @Override
    public int hashCode() {
        // Hashes only what equals compares, so equal prompts share a hash in sets and maps.
        return Objects.hash(question, questionType);
    }
}
