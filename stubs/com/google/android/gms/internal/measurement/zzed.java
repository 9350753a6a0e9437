// Stand-in for Firebase Analytics' measurement client (zzed): runs each call (u_2, y_2) at once and
// keeps the logged events, user properties and user id in memory.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class zzed {
    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    public final Map<String, String> userProperties = new LinkedHashMap<>();
    public String userId;

    /**
     * Firebase queues calls on a background executor.
     */
    public void f(Object call) {
        ((Runnable) call).run();
    }
}
