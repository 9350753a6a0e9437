package util;

import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    /** A byte count as text in binary units: 512 gives "512 B", 1536 gives "1.50 KB". */
    public static String memToStr(long bytes) {
        // Negative counts also land here and print as plain bytes.
        if (bytes < 1024) return bytes + " B";
        // Highest set bit divided by 10: 1536 has bit 10 highest, giving unit 1, K.
        int unit = (63 - Long.numberOfLeadingZeros(bytes)) / 10;
        return String.format(Locale.US, "%.2f %cB", bytes / (double) (1L << (unit * 10)), "BKMGTPE".charAt(unit));
    }
}
