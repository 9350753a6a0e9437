/*
 * Maps in-app review error codes to a description and to a constant-style name; both maps are
 * filled once at class load.
 */
package app.review;

import java.util.HashMap;

public abstract class ReviewErrorCodes {
    /**
     * Keys are boxed Integer codes -1, -2 and -100, so lookups must use Integer keys; both maps
     * stay mutable after loading.
     */
    public static final HashMap messages;
    public static final HashMap names;

    static {
        HashMap hashMap1 = new HashMap();
        messages = hashMap1;
        HashMap hashMap2 = new HashMap();
        names = hashMap2;
        hashMap1.put(-1, "The Play Store app is either not installed or not the official version.");
        hashMap1.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        hashMap1.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        hashMap2.put(-1, "PLAY_STORE_NOT_FOUND");
        hashMap2.put(-2, "INVALID_REQUEST");
        hashMap2.put(-100, "INTERNAL_ERROR");
    }
}
