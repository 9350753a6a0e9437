/*
 * Gathers what diagnostic collection needs: the context, the app settings, a ContextHolder built
 * around that same context, and its own CoroutineDispatchers instance. MaterialAboutActivity
 * resolves this object from Koin and passes both the object and its dispatchers into
 * AboutDependencies, next to a diagnostic data formatter.
 */
package com.valvanix.android.lib.kore.diagnostics;

import F.n_2;

import analytics.AnalyticsHelper;

import util.AppSettings;

import app.ui2.ContextHolder;

import dispatch.CoroutineDispatchers;

import android.content.Context;

public final class DeviceDiagnosticsSource extends n_2 {
    public static final String EMULATOR_MODELS[] = {
            "Android SDK built for x86",
            "sdk_gphone64_arm64"
    };
    public final Context context;
    public final AppSettings settings;
    /** The context the network section reads the connectivity service from. */
    public final ContextHolder contextHolder;
    /** Diagnostics are collected on dispatchers.io. */
    public final CoroutineDispatchers dispatchers = new CoroutineDispatchers();

    public DeviceDiagnosticsSource(Context context, AppSettings settings, AnalyticsHelper analyticsHelper) {
        super(0);
        a = analyticsHelper;
        this.context = context;
        this.settings = settings;
        this.contextHolder = new ContextHolder(context);
    }
}
