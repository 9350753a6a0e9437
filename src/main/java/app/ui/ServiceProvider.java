package app.ui;

import runtime.Checks;
import runtime.KotlinClasses;

import functions.Provider;

import com.google.android.gms.internal.ads.v0_2;

import prefs.AppPreferences;
import locale.LocaleManager;
import di.KoinHolder;
import injection.KoinContainer;

public final class ServiceProvider implements Provider {

    public final int kind;
    public final BaseActivity activity;

    public ServiceProvider(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 resolves AppPreferences and any other kind resolves LocaleManager, both from the
        // global Koin registry.
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter(this.activity, "<this>");
                v0_2 application = KoinHolder.current;
                // Fails if this is called before Koin has started; the lazy values in BaseActivity
                // are read as early as attachBaseContext.
                if (application == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                return ((KoinContainer) application.x).registry.get(KotlinClasses.of(AppPreferences.class), null, null);
            default:
                Checks.checkNotNullParameter(this.activity, "<this>");
                v0_2 application2 = KoinHolder.current;
                if (application2 == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                return ((KoinContainer) application2.x).registry.get(KotlinClasses.of(LocaleManager.class), null, null);
        }
    }
}
