// Stand-in for AdMob's handler executor (com.google.android.gms.internal.ads.zzxj; AdMob is not served here): runs tasks on its handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class zzxj implements Executor {
    public final Handler handler;

    public zzxj(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
