// Stand-in for AdMob's SignalGeneratorImpl (com.google.android.gms.ads.nonagon.signalgeneration.zzau; AdMob is not served here): its event sink, retry count and done flag; J4 = retry the webview start.
package com.google.android.gms.ads.nonagon.signalgeneration;

import com.google.android.gms.internal.ads.zzdsb;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class zzau {
    public zzdsb H;
    public final AtomicInteger Z = new AtomicInteger();
    public final AtomicBoolean Y = new AtomicBoolean();

    public abstract void J4();
}
