package app.ui2;

import androidx.lifecycle.D_2;

import app.callbacks.ValueSetter;

public final class ObserverAdapter implements D_2 {
    public final ValueSetter delegate;

    public ObserverAdapter(ValueSetter valueSetter) {
        this.delegate = valueSetter;
    }

    @Override
    public final void a(Object obj) {
        this.delegate.invoke(obj);
    }

    /**
     * Two adapters are equal when their ValueSetters are equal; hashCode follows the same value,
     * so map lookups agree.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof D_2) || !(obj instanceof ObserverAdapter)) {
            return false;
        }
        return this.delegate.equals(((ObserverAdapter) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
