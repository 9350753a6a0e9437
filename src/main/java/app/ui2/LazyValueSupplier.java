/*
 * A single Function0 that yields one of four values depending on the kind code given at
 * construction. It casts source to the type that kind expects. Kind 0 reads the default locale key
 * from a LocaleManager's context. Kind 1 looks up a ScreenTracker in an activity's Koin scope.
 * Kind 2 launches the about-app coroutine for a fragment. Every other kind returns the app name
 * for a MainActivity. A source of the wrong type for its kind throws ClassCastException.
 */
package app.ui2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.valvanix.android.lib.material.MaterialAboutActivity;
import com.valvanix.ping.R;
import com.valvanix.ping.ui.MainActivity;

import app.about.AboutAppTask;
import app.about.AboutDependencies;
import tracking.ScreenTracker;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.flavor.BuildFlags;
import kotlin.Unit;
import org.koin.core.error.NoBeanDefFoundException;
import app.log.Logger;
import app.ui.BaseActivity;



public final class LazyValueSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public LazyValueSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // Provider
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String string = ((LocaleManager) this.source).context.getString(R.string.default_locale);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 1:
                MaterialAboutActivity materialAboutActivity = (MaterialAboutActivity) this.source;
                // Stays null when Koin has no definition for ScreenTracker, so callers using kind
                // 1 must accept a null result.
                ScreenTracker config = null;
                try {
                    // Lets the compiler accept the catch of the checked resolution exception.
                    if (false) {
                        throw (NoBeanDefFoundException) null;
                    }
                    config = (ScreenTracker) AndroidKoinScopeExtKt.getKoinScope(materialAboutActivity).get(Reflection.getOrCreateKotlinClass(ScreenTracker.class), null, null);
                } catch (NoBeanDefFoundException ignored) {
                }
                return config;
            case 2:
                MaterialAboutActivity.AboutFragment aboutFragment = (MaterialAboutActivity.AboutFragment) this.source;
                // Not attached to an activity means nothing is launched, though Unit is still
                // returned. An attached activity that is not a BaseActivity fails this cast.
                BaseActivity baseActivity = (BaseActivity) aboutFragment.getActivity();
                if (baseActivity != null) {
                    AboutDependencies aboutDependencies = aboutFragment.useCase;
                    // useCase is a late-initialized property, so reading it before it is set
                    // throws instead of yielding null.
                    if (aboutDependencies == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("useCase");
                        throw null;
                    }
                    LifecycleCoroutineScope scope = aboutDependencies.lifecycleOwner;
                    // A null scope is logged and skipped rather than failing the call.
                    if (scope != null) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AboutAppTask(aboutDependencies));
                    } else {
                        Logger.log("AboutAppUseCase", "Empty scope!", null);
                    }
                }
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2, for example 3 or 7, lands here. BuildFlags.useAltName
            // chooses between the two app-name strings.
            default:
                String string2 = ((MainActivity) this.source).getString(BuildFlags.useAltName ? R.string.app_name_cupcake : R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
        }
    }
}
