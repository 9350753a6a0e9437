// Stand-in for com.google.firebase.sessions.FirebaseSessionsRegistrar (Firebase is not served here): a to f = its component factories.
package com.google.firebase.sessions;

import O2.v_2;

public final class FirebaseSessionsRegistrar {
    public static Object a(v_2 container) {
        throw new UnsupportedOperationException("Firebase sessions is not served here");
    }

    public static Object b(v_2 container) {
        throw new UnsupportedOperationException("Firebase sessions is not served here");
    }

    public static Object c(v_2 container) {
        throw new UnsupportedOperationException("Firebase sessions is not served here");
    }

    public static Object d(v_2 container) {
        throw new UnsupportedOperationException("Firebase sessions is not served here");
    }

    public static Object e(v_2 container) {
        throw new UnsupportedOperationException("Firebase sessions is not served here");
    }

    public static Object f(v_2 container) {
        throw new UnsupportedOperationException("Firebase sessions is not served here");
    }
}
