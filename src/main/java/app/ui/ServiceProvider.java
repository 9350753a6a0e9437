/*
 * Supplies BaseActivity's lazy dependencies from the global Koin container: kind 0 yields
 * AppearancePreferences and any other kind yields LocaleManager. Each invoke looks up the running
 * Koin application and throws IllegalStateException when Koin has not been started, so activities
 * must not read these values before the app starts Koin.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

import prefs.AppearancePreferences;
import app.ui2.LocaleManager;


public final class ServiceProvider implements Function0 {

    /**
     * 0 selects the preferences; every other value, including 1, selects the locale manager.
     */
    public final int kind;
    public final BaseActivity activity;

    public ServiceProvider(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The activity is only null-checked and takes no part in the lookup.
                Intrinsics.checkNotNullParameter(this.activity, "<this>");
                KoinApplication application = GlobalContext.INSTANCE.getKoinApplicationOrNull();
                if (application == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                // No qualifier and no parameters are given, so the lookup resolves the plain
                // definition registered for the class.
                return application.getKoin().get(Reflection.getOrCreateKotlinClass(AppearancePreferences.class), null, null);
            default:
                Intrinsics.checkNotNullParameter(this.activity, "<this>");
                KoinApplication application2 = GlobalContext.INSTANCE.getKoinApplicationOrNull();
                if (application2 == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                return application2.getKoin().get(Reflection.getOrCreateKotlinClass(LocaleManager.class), null, null);
        }
    }
}
