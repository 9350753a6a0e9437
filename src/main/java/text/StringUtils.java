package text;

/** String helpers the app's code shares. */
public final class StringUtils {
    /** a followed by b; a null b reads "null". */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** One step of a 31-multiplier hash: (acc + s.hashCode()) * factor. */

    public static int hashStep(int acc, int factor, String s) {
        // Int overflow wraps silently; a null s throws NullPointerException.
        return (acc + s.hashCode()) * factor;
    }
}
