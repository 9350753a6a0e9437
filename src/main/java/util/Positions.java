package util;

/**
 * The banner's place, as the unboxed position value the ad listener holds (1 to 5), and the
 * layout-params branch each takes: 0 RelativeLayout top, 1 RelativeLayout bottom, 2 LinearLayout,
 * 3 FrameLayout.
 */
public final class Positions {
    public static final int RELATIVE_TOP = 1;
    public static final int RELATIVE_BOTTOM = 2;
    public static final int LINEAR = 3;
    public static final int FRAME_TOP = 4;
    public static final int FRAME_BOTTOM = 5;

    /**
     * Maps positions 1 to 5 onto branches 0 to 3, e.g. 2 gives 1 and 5 gives 3.
     */
    public static int indexOf(int position) {
        switch (position) {
            case RELATIVE_TOP:
                return 0;
            case RELATIVE_BOTTOM:
                return 1;
            case LINEAR:
                return 2;
            // FRAME_TOP, FRAME_BOTTOM and any out-of-range value all take the FrameLayout branch
            // 3.
            default:
                return 3;
        }
    }
}
