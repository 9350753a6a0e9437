package collections;

import java.util.Map;

/** Map text for log lines. */
public final class CollectionText {
    private CollectionText() {
    }

    public static String describe(Map<?, ?> map) {
        // String.valueOf gives "null" for a null map instead of throwing.
        return String.valueOf(map);
    }
}
