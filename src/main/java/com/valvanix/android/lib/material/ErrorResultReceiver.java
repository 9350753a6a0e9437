/*
 * Shows a stored message on a stored activity when a result with code -3 arrives. Every other
 * result code is ignored.
 */
package com.valvanix.android.lib.material;

import kotlin.jvm.internal.Intrinsics;

import helpers.ActivityHelper;

import app.ui.BaseActivity;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class ErrorResultReceiver extends ResultReceiver {
    public final BaseActivity activity;
    public final String message;

    public ErrorResultReceiver(BaseActivity activity, String message) {
        // With a null Handler, onReceiveResult runs on whichever thread calls send.
        super(null);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // A null bundle throws here even when the code would be ignored.
        Intrinsics.checkNotNullParameter(resultData, "resultData");
        if (resultCode == -3)
            ActivityHelper.showMessage(activity, message);
    }
}
