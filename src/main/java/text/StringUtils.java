package text;

/** One step of a 31-multiplier hash: (acc + s.hashCode()) * factor. */
public final class StringUtils {

    public static int hashStep(int acc, int factor, String s) {
        return (acc + s.hashCode()) * factor;
    }
}
