/*
 * Client proxy for a remote binder: x() returns a request Parcel already stamped with the
 * descriptor held in field x, the caller appends its arguments, and i0 sends that parcel under a
 * transaction code.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class zaa implements IInterface {
    public final IBinder w;
    public final String x;

    public zaa(IBinder binder, String descriptor) {
        this.w = binder;
        this.x = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.w;
    }

    /**
     * Call only with a parcel from x(). It is recycled here whatever the outcome, so it must not
     * be reused. readException turns an error reported by the remote side into a thrown exception.
     */
    public final void i0(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.w.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public final Parcel x() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.x);
        return obtain;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
