/*
 * Adapts a ValueSetter to a LiveData Observer, forwarding each value to it. Equality and hash code
 * delegate to the wrapped ValueSetter. Two adapters over equal setters therefore count as the same
 * observer.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import app.callbacks.ValueSetter;

public final class ObserverAdapter implements Observer {
    public final ValueSetter delegate;

    public ObserverAdapter(ValueSetter valueSetter) {
        this.delegate = valueSetter;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof ObserverAdapter)) {
            return false;
        }
        return this.delegate.equals(((ObserverAdapter) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
