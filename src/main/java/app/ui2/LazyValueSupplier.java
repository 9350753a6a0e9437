package app.ui2;

import app.runtime.ClassReflection;
import app.runtime.ParameterCheck;

import app.coroutines.CoroutineLauncher;

import com.valvanix.android.lib.material.MaterialAboutActivity;
import com.valvanix.ping.R;
import com.valvanix.ping.ui.MainActivity;

import app.about.AboutAppTask;
import app.about.AboutDependencies;
import app.aboutconfig.AboutConfig;
import app.di.ScopeAccess;
import app.flavor.BuildFlags;
import app.functions.Provider;
import app.injection.ResolutionException;
import app.logging.Logger;
import app.ui.BaseActivity;

import app.lang.UnitValue;

/**
 * kind picks the value: 0 the locale key, 1 AboutConfig, 2 starts the about task, anything else
 * the app name.
 */
public final class LazyValueSupplier implements Provider {
    public final int kind;
    public final Object source;

    public LazyValueSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                String string = ((LocaleManager) this.source).context.getString(R.string.default_locale);
                ParameterCheck.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 1:
                MaterialAboutActivity materialAboutActivity = (MaterialAboutActivity) this.source;
                AboutConfig config = null;
                try {
                    // Lets the compiler accept the catch of the checked resolution exception.
                    if (false) {
                        throw (ResolutionException) null;
                    }
                    // A failed resolution leaves config null, so callers must handle a null
                    // result.
                    config = (AboutConfig) ScopeAccess.scopeOf(materialAboutActivity).get(ClassReflection.kotlinClass(AboutConfig.class), null, null);
                } catch (ResolutionException ignored) {
                }
                return config;
            case 2:
                MaterialAboutActivity.AboutFragment aboutFragment = (MaterialAboutActivity.AboutFragment) this.source;
                // Nothing is launched when n() returns null, but UnitValue.INSTANCE is still
                // returned.
                BaseActivity baseActivity = (BaseActivity) aboutFragment.n();
                if (baseActivity != null) {
                    AboutDependencies aboutDependencies = aboutFragment.useCase;
                    if (aboutDependencies == null) {
                        // If the check returns, throw null still ends this path with a
                        // NullPointerException.
                        ParameterCheck.throwUninitialized("useCase");
                        throw null;
                    }
                    androidx.lifecycle.p_2 scope = aboutDependencies.lifecycleOwner;
                    // Without a lifecycleOwner the task is skipped and only logged.
                    if (scope != null) {
                        CoroutineLauncher.launch(scope, null, new AboutAppTask(aboutDependencies, null), 3);
                    } else {
                        Logger.log("AboutAppUseCase", "Empty scope!", null);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // useAltName swaps in the alternate app name resource.
                String string2 = ((MainActivity) this.source).getString(BuildFlags.useAltName ? R.string.app_name_cupcake : R.string.app_name);
                ParameterCheck.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
        }
    }
}
