// Stand-in for AdMob's request configuration (com.google.android.gms.ads.RequestConfiguration and its
// Builder); written builder fields: a = test device ids, b = the other settings (unset here).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    private final List testDeviceIds;

    /**
     * settings is ignored here.
     */
    public RequestConfiguration(List testDeviceIds, Object settings) {
        this.testDeviceIds = new ArrayList(testDeviceIds);
    }

    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }

    public static final class Builder {
        public final ArrayList a = new ArrayList();
        public Object b;
    }
}
