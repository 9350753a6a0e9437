/*
 * Parses a numeric setting string into one of -1, 1, 2 or 3. Any other number, for example "0" or
 * "5", maps to a fallback fixed when the class loads: -1 on API 28 and above, 3 below. Non-numeric
 * text throws NumberFormatException.
 */
package app.ui2;

import android.os.Build;

public abstract class SdkValueParser {
    public static final int fallbackType;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        fallbackType = sdkInt >= 28 ? -1 : 3;
    }

    public static int parseType(CharSequence value) {
        int intValue = Integer.parseInt(value.toString());
        if (intValue == -1) {
            return -1;
        }
        if (intValue == 1) {
            return 1;
        }
        if (intValue == 2) {
            return 2;
        }
        if (intValue == 3) {
            return 3;
        }
        return fallbackType;
    }
}
