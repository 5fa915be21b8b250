package e1;

/**
 * The game modes: EASY for kids, MEDIUM for teens, HARD for adults.
 */
public enum GameMode {
    EASY,
    MEDIUM,
    HARD;

    /**
     * @return the key saved in the GameMode preference
     */
    public String getKey() {
        // The constant's name is the saved key, so renaming a constant makes fromKey return null
        // for old saves.
        return name();
    }

    /**
     * @return the mode saved under the given key, or null for an unknown key
     */
    public static GameMode fromKey(String key) {
        for (GameMode mode : values()) {
            if (mode.getKey().equals(key)) {
                return mode;
            }
        }
        // A null key also ends here, since equals(null) is false.
        return null;
    }
}
