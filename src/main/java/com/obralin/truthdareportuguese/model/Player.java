package com.obralin.truthdareportuguese.model;

/**
 * A player stored in the database; its score is kept in the preferences.
 */
public class Player {
    /**
     * Stays 0 until Database.addPlayer or getPlayers sets it.
     */
    public long id;
    public String playerName;

    public Player(String name) {
        this.playerName = name;
    }

    /**
     * @return the preference key that holds this player's score
     */
    public String getPrefName() {
        // Id 7 gives "PlayerScore_7", so set the id before reading a score.
        return "PlayerScore_" + id;
    }
}
