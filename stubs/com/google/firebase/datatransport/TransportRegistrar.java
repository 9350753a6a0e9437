// Stand-in for Firebase's transport registrar (com.google.firebase.datatransport.TransportRegistrar):
// its transport-factory component factories b and c; no transport is served here.
package com.google.firebase.datatransport;

import components.DependencyContainer;

public final class TransportRegistrar {
    public static Object b(DependencyContainer container) {
        // Firebase's registrar returns a TransportFactory; this returns null.
        return null;
    }

    public static Object c(DependencyContainer container) {
        return null;
    }
}
