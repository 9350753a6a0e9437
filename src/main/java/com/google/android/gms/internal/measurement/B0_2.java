package com.google.android.gms.internal.measurement;

/** String joins that the app's code shares (the name is the build's, not Google's measurement SDK). */
public final class B0_2 {
    private B0_2() {
    }

    public static String f(String a, int b) {
        // For example, f("ping ", 3) gives "ping 3"; a null string is written as "null".
        return a + b;
    }

    public static String h(String a, String b) {
        return a + b;
    }

    public static String i(String a, String b, String c) {
        return a + b + c;
    }
}
