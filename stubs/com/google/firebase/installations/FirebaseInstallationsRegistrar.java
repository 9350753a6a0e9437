// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar (Firebase is not served here): a = its component factory.
package com.google.firebase.installations;

import O2.v_2;

public final class FirebaseInstallationsRegistrar {
    public static Object a(v_2 container) {
        throw new UnsupportedOperationException("Firebase installations is not served here");
    }
}
