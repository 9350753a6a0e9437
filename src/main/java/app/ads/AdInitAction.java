/*
 * Kotlin Function0 whose invoke branches on actionId. Id 0 does a one-time Mobile Ads setup for
 * the main activity: it starts SDK initialization through the shared zzex singleton, installs a
 * test-device request configuration, attaches a banner AdView sized to the screen, hands it a
 * request and registers it on the activity lifecycle. Any other id opens a dialog from an about
 * fragment's activity. Both branches return Unit.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.activity.ComponentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.client.zzeo;
import com.google.android.gms.ads.internal.client.zzep;
import com.google.android.gms.ads.internal.client.zzex;
import com.google.android.gms.ads.internal.util.client.zzb;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.B1_2;
import com.google.android.gms.internal.ads.F4_2;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzbej;
import com.google.android.gms.internal.ads.zzbpa;
import com.google.android.gms.internal.ads.zzfqw;
import com.valvanix.android.lib.material.MaterialAboutActivity;
import com.valvanix.android.lib.material.ErrorResultReceiver;
import com.valvanix.ping.ui.MainActivity;

import kotlin.jvm.functions.Function0;
import app.actions.ActivityAction;
import ads.integration.AdViewLifecycleObserver;
import ads.integration.AdViewListener;
import ads.integration.InitializationStatusLogger;
import app.common.DialogHelper;
import app.log.Logger;
import databinding.ActivityMainBinding;
import app.ui.BaseActivity;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public final class AdInitAction implements Function0 {

    /**
     * target and argument are cast by actionId: id 0 expects a MainActivity and a
     * ComponentActivity, and every other id expects an AboutFragment and a String.
     */
    public final int actionId;

    public final Object target;

    public final Object argument;

    public AdInitAction(int actionId, Object target, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Context context = (ComponentActivity) this.argument;
                // The flag is set before any SDK work, so later invocations skip the whole setup
                // even if this run throws partway through.
                if (!mainActivity.adsInitialized.get()) {
                    mainActivity.adsInitialized.set(true);
                    Logger.info("AdMob.Util", "initializeAdMob");
                    InitializationStatusLogger adsInitCallback = new InitializationStatusLogger();
                    zzex settingManager = zzex.e();
                    initialize: {
                        // Under lock a, an initialization already in progress (c) just queues the
                        // callback, and a finished one (d) reports its status at once. Otherwise
                        // this call marks the work in progress and queues the callback. Each break
                        // leaves only the labelled block, so the configuration and banner code
                        // below still runs.
                        synchronized (settingManager.a) {
                            if (settingManager.c) {
                                settingManager.b.add(adsInitCallback);
                                break initialize;
                            }
                            if (settingManager.d) {
                                adsInitCallback.onInitializationComplete(settingManager.d());
                                break initialize;
                            }
                            settingManager.c = true;
                            settingManager.b.add(adsInitCallback);
                        }
                        synchronized (settingManager.e) {
                            // A RemoteException from the service setup is only logged, so thread
                            // selection and banner setup continue afterward.
                            try {
                                settingManager.c(context);
                                settingManager.f.o3(new F4_2(1, settingManager));
                                settingManager.f.U0(new zzbpa());
                                settingManager.g.getClass();
                            } catch (RemoteException e) {
                                zzo.h("MobileAdsSettingManager initialization failed", e);
                            }
                            zzbcl.a(context);
                            B1_2 backgroundInitFlag = zzbcl.Ka;
                            // Initialization is dispatched three ways. When the first flag and the
                            // Ka flag are both true it goes to executor zzb.a. When the second
                            // flag and Ka are true it goes to zzb.b. In every other case it runs
                            // synchronously on the calling thread.
                            if (((Boolean) zzbej.a.c()).booleanValue() && ((Boolean) zzbe.d.c.a(backgroundInitFlag)).booleanValue()) {
                                zzo.b("Initializing on bg thread");
                                zzb.a.execute(new zzeo(settingManager, context));
                            } else if (((Boolean) zzbej.b.c()).booleanValue() && ((Boolean) zzbe.d.c.a(backgroundInitFlag)).booleanValue()) {
                                zzb.b.execute(new zzep(settingManager, context));
                            } else {
                                zzo.b("Initializing on calling thread");
                                settingManager.b(context);
                            }
                        }
                    }

                    // devices that receive test ads
                    List list = Arrays.asList(new String[]{"B3EEABB8EE11C2BE770B684D95219ECB", "E6DECD625C2D10DFC4D012F9296DF715", context.getString(2131886085), context.getString(2131886086), context.getString(2131886095), context.getString(2131886097), context.getString(2131886096), context.getString(2131886081), context.getString(2131886090), context.getString(2131886091), context.getString(2131886092), context.getString(2131886093), context.getString(2131886094), context.getString(2131886080), context.getString(2131886087), context.getString(2131886088), context.getString(2131886089), context.getString(2131886082), context.getString(2131886083)});
                    // The list holds two literal IDs plus seventeen read from string resources.
                    // Clearing first leaves the builder with exactly these entries.
                    RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
                    ArrayList testDeviceIds = builder.a;
                    testDeviceIds.clear();
                    if (list != null) {
                        testDeviceIds.addAll(list);
                    }
                    RequestConfiguration requestConfiguration = new RequestConfiguration(builder.a, builder.b);
                    zzex configurationManager = zzex.e();
                    configurationManager.getClass();
                    // The swap uses lock e, the same lock that guards the service setup above, so
                    // the two do not interleave.
                    synchronized (configurationManager.e) {
                        RequestConfiguration previousConfiguration = configurationManager.g;
                        configurationManager.g = requestConfiguration;
                        if (configurationManager.f != null) {
                            previousConfiguration.getClass();
                        }
                    }
                    Logger.debug("MainActivity", "onMobileAdsInitialized");
                    AdView adView = new AdView(mainActivity);
                    adView.setAdUnitId((String) mainActivity.adUnitId.getValue());
                    adView.setTag("tag_ad_view_banner");
                    ActivityMainBinding binding = mainActivity.binding;
                    // If binding has not been assigned yet, this throws and the new AdView is
                    // never attached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.content.adContainer.addView(adView);
                    // The listener gets the view, position value 5 and the fallback action before
                    // it is installed, so the first ad event already sees them.
                    ActivityAction activityAction = new ActivityAction(15, mainActivity);
                    AdViewListener adViewListener = new AdViewListener();
                    adViewListener.adView = adView;
                    adViewListener.adPosition = 5;
                    adViewListener.loadFallback = activityAction;
                    adView.setAdListener(adViewListener);
                    Display defaultDisplay = mainActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    // Width in dp is truncated toward zero, for example 1080 px at density 2.625
                    // gives 411.43, which becomes 411.
                    int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
                    AdSize adSize = AdSize.i;
                    zzfqw handler = zzf.b;
                    Context applicationContext = mainActivity.getApplicationContext();
                    if (applicationContext == null) {
                        applicationContext = mainActivity;
                    }
                    Resources resources = applicationContext.getResources();
                    DisplayMetrics displayMetrics2;
                    // Screen height in dp comes from the application context's resources, with the
                    // activity as fallback. It is -1 when resources, metrics or configuration are
                    // missing, and that selects AdSize.k below.
                    int round = (resources == null || (displayMetrics2 = resources.getDisplayMetrics()) == null || resources.getConfiguration() == null) ? -1 : Math.round(displayMetrics2.heightPixels / displayMetrics2.density);
                    // adaptive banner height from the width, capped at 15% of the screen height and 90, at least 50
                    AdSize adSize2 = round == -1 ? AdSize.k : new AdSize(widthDp, Math.max(Math.min(widthDp > 655 ? Math.round((widthDp / 728.0f) * 90.0f) : widthDp > 632 ? 81 : widthDp > 526 ? Math.round((widthDp / 468.0f) * 60.0f) : widthDp > 432 ? 68 : Math.round((widthDp / 320.0f) * 50.0f), Math.min(90, Math.round(round * 0.15f))), 50));
                    adSize2.d = true;
                    adView.setAdSize(adSize2);
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                    adView.b(adRequest);
                    // The observer stores both the view and the activity lifecycle it is
                    // registered on.
                    AdViewLifecycleObserver adViewLifecycleObserver = new AdViewLifecycleObserver();
                    adViewLifecycleObserver.adView = adView;
                    (adViewLifecycleObserver.lifecycle = mainActivity.getLifecycle()).addObserver(adViewLifecycleObserver);
                }
                // Unit is returned even when the setup was skipped because ads were already
                // initialized.
                return Unit.INSTANCE;
            default:
                // Any non-zero id lands here. A fragment with no activity, where getActivity
                // returns null, makes this a silent no-op.
                MaterialAboutActivity.AboutFragment aboutFragment = (MaterialAboutActivity.AboutFragment) target;
                BaseActivity baseActivity = (BaseActivity) aboutFragment.getActivity();
                if (baseActivity != null) {
                    String text = (String) this.argument;
                    FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    String string = baseActivity.getString(android.R.string.copy);
                    // The String argument is passed both as dialog text and to the
                    // ErrorResultReceiver, together with the platform's copy label.
                    DialogHelper.show(fragmentManager, 1, null, text, new ErrorResultReceiver(baseActivity, text), string, null);
                }
                return Unit.INSTANCE;
        }
    }
}
