package app.theme;

/**
 * This holds the styleable attribute ids. Their order sets each attribute's index.
 */
public abstract class ThemeAttrs {

    // Attribute resource ids of a styleable.
    public static final int[] attrs = {16843071, 16843072, 2130968778, 2130968779, 2130968780, 2130968782, 2130968783,
            2130968784, 2130968954, 2130968955, 2130968957, 2130968958, 2130968960};
}
