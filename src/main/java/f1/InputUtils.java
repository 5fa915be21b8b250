package f1;

/**
 * Helpers for values typed by the players.
 */
public class InputUtils {

    /**
     * @return the text as given, or null when it is null, empty or blank
     */
    public static String nonEmptyOrNull(String text) {
        // Blankness is tested on the trimmed text, but the text is returned as given: "  a " stays
        // "  a ".
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /**
     * @return the value, or the fallback when the value is null
     */
    public static <T> T orDefault(T value, T fallback) {
        return value != null ? value : fallback;
    }
}
