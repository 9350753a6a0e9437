// Stand-in for Firebase's executors registrar (com.google.firebase.concurrent.ExecutorsRegistrar): its
// lazy background (a), lite (b) and blocking (c) executors.
package com.google.firebase.concurrent;

import components.LazyValue;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    /**
     * Single threads here; Firebase uses thread pools.
     */
    public static final LazyValue a = Executors::newSingleThreadScheduledExecutor;
    public static final LazyValue b = Executors::newSingleThreadScheduledExecutor;
    public static final LazyValue c = Executors::newSingleThreadScheduledExecutor;
}
