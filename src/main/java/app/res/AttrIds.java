/*
 * Groups int ids into fixed arrays, one per named set. An id may appear in more than one set, as
 * 16843173 does here.
 */
package app.res;

public abstract class AttrIds {
    /**
     * Each array is kept in ascending numeric order, so a new id belongs at its sorted position
     * rather than at the end.
     */
    public static final int[] colorStateListItem = new int[]{
            16843173,
            16843551,
            16844359,
            2130968666,
            2130969285
    };
    public static final int[] fontFamily = new int[]{
            2130969163,
            2130969164,
            2130969165,
            2130969166,
            2130969167,
            2130969168,
            2130969169,
            2130969170
    };
    public static final int[] fontFamilyFont = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969161,
            2130969171,
            2130969172,
            2130969173,
            2130969936
    };
    public static final int[] gradientColor = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    /**
     * Its first id is the same as the first id of colorStateListItem.
     */
    public static final int[] gradientColorItem = new int[]{
            16843173,
            16844052
    };
}
