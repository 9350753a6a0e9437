package app.ui2;

import kotlin.jvm.functions.Function0;

// STAGING ONLY: stands in for src/main/java/app/ui2/LazyValueSupplier.java (kind 0, the locale key)
// while that file is on the exclusion list; deleted when it compiles.
public final class LazyValueSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public LazyValueSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        return ((LocaleManager) this.source).context.getString(com.valvanix.ping.R.string.default_locale);
    }
}
