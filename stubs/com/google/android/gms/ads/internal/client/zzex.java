// Stand-in for AdMob's settings manager (com.google.android.gms.ads.internal.client.zzex), the part that
// MobileAds.initialize and setRequestConfiguration use, under its written names: a = start lock,
// b = waiting start listeners, c = start under way, d = started, e = settings lock, f = settings
// service, g = request configuration; e() = the instance, d() = start status, c(Context) = connect,
// b(Context) = start. Nothing is fetched and no adapters start: it keeps what it is given.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;

public final class zzex {
    private static final zzex INSTANCE = new zzex();
    public final Object a = new Object();
    public final ArrayList b = new ArrayList();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Settings f;
    public RequestConfiguration g = new RequestConfiguration(new ArrayList(), null);

    public static zzex e() {
        return INSTANCE;
    }

    /**
     * Always an empty adapter map here; the SDK lists each mediation adapter.
     */
    public InitializationStatus d() {
        return Collections::emptyMap;
    }

    public void c(Context context) {
        if (f == null) {
            f = new Settings();
        }
    }

    public void b(Context context) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        Log.i("MobileAds", "initialized, test devices " + g.getTestDeviceIds());
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(d());
        }
    }

    /** The settings service: o3 = add a start listener, U0 = set the adapter creator; both kept. */
    public static final class Settings {
        public final ArrayList<Object> given = new ArrayList<>();

        public void o3(Object listener) throws RemoteException {
            given.add(listener);
        }

        public void U0(Object adapterCreator) throws RemoteException {
            given.add(adapterCreator);
        }
    }
}
