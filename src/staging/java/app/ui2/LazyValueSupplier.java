package app.ui2;

import kotlin.jvm.functions.Function0;

// STAGING ONLY: stands in for src/main/java/app/ui2/LazyValueSupplier.java (kind 0, the locale key;
// kind 1, the about screen's ScreenTracker) while that file is on the exclusion list; deleted when it
// compiles. Kind 2 (the about screen's diagnostics dialog) needs the real file.
public final class LazyValueSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public LazyValueSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            return org.koin.java.KoinJavaComponent.getOrNull(tracking.ScreenTracker.class);
        }
        if (kind == 2) {
            return kotlin.Unit.INSTANCE;
        }
        return ((LocaleManager) this.source).context.getString(com.valvanix.ping.R.string.default_locale);
    }
}
