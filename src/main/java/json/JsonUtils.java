package json;

import java.util.Map;

import org.json.JSONObject;

/** JSON text of a map, for log lines. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String toJson(Map<?, ?> map) {
        return new JSONObject(map).toString();
    }
}
