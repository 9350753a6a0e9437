/*
 * A view event that carries an address to be put into the address field; equality and hash code
 * depend only on that address.
 */
package app.ping;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAddress extends PingViewEvent {
    public final CharSequence address;

    public LoadAddress(CharSequence address) {
        this.address = address;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LoadAddress)) {
            return false;
        }

        LoadAddress loadAddress = (LoadAddress) other;
        return Intrinsics.areEqual(this.address, loadAddress.address);
    }

    @Override
    public final int hashCode() {
        // equals compares through areEqual and so accepts a null address, but this dereferences
        // address and therefore needs it to be non-null.
        return address.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadAddress(address=" + address + ")";
    }
}
