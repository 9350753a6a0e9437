/*
 * Serves several unrelated jobs through the same four fields, and the constructor decides which
 * job an instance does. It can wrap an audio Spatializer to register listeners and test formats.
 * It can build a Custom Tabs VIEW intent with session, instant-app, share-state and
 * Accept-Language extras. It can also hold a context with a path and a store, or keep a keys map
 * with a queued disk write. Each method casts the fields to the types its matching constructor
 * stored, so calling it on an instance from another constructor throws ClassCastException.
 */
package app.text;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.Spatializer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.action.ActivityAction;
import app.browser.ActivityOptionsFactory;
import app.browser.LocaleHelper;
import app.browser.SessionCallback;
import app.browser.ShareIdentity;
import app.compat.MetadataHolder;
import app.emoji.IntentBundle;
import app.keys.KeysMap;
import app.session.TabSession;
import app.tabs.ColorSchemeParams;
import app.tasks.Workers;

import com.google.android.gms.internal.ads.Wb;
import com.google.android.gms.internal.ads.zzab;
import com.google.android.gms.internal.ads.zze;
import com.google.android.gms.internal.ads.zzei;
import com.google.android.gms.internal.ads.zzxj;
import com.google.android.gms.internal.ads.zzxt;
import com.google.android.gms.internal.measurement.Y_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class CustomTabsIntentBuilder {

    /**
     * Holds the Spatializer, the VIEW Intent, the Context or an AtomicMarkableReference to a
     * KeysMap, depending on which constructor ran.
     */
    public final Object target;
    public final boolean enabled;
    public Object auxiliary;
    public Object holder;

    public CustomTabsIntentBuilder(Spatializer spatializer) {
        target = spatializer;
        // Any nonzero immersive audio level counts as enabled.
        enabled = spatializer.getImmersiveAudioLevel() != 0;
    }

    public CustomTabsIntentBuilder() {
        this.target = new Intent("android.intent.action.VIEW");
        this.holder = new ColorSchemeParams();
        this.enabled = true;
    }

    public CustomTabsIntentBuilder(TabSession sessionInfo) {
        this.target = new Intent("android.intent.action.VIEW");
        this.holder = new ColorSchemeParams();
        this.enabled = true;
        // With a null session the intent gets no package and no session extra, and build later
        // adds a null session binder.
        if (sessionInfo != null) {
            ((Intent) target).setPackage(((ComponentName) sessionInfo.componentName).getPackageName());
            SessionCallback binder = (SessionCallback) sessionInfo.callback;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", binder);
            Intent intent = (Intent) this.target;
            intent.putExtras(bundle);
        }
    }

    public CustomTabsIntentBuilder(Context context, String path, Y_2 firestore, boolean handleCodeInApp) {
        this.target = context;
        this.holder = path;
        this.auxiliary = firestore;
        this.enabled = handleCodeInApp;
    }

    public CustomTabsIntentBuilder(MetadataHolder mQueue, boolean internalKeys) {
        this.auxiliary = mQueue;
        this.holder = new AtomicReference<>(null);
        this.enabled = internalKeys;
        // Capacity is 8192 with internal keys and 1024 otherwise; the mark starts false, and
        // tryBind sets it once the map has changed.
        KeysMap keysMap = new KeysMap(internalKeys ? 8192 : 1024);
        this.target = new AtomicMarkableReference(keysMap, false);
    }

    public IntentBundle build() {
        Intent intent = (Intent) this.target;
        // After this step the session extra is always present, holding a null binder when no
        // session was given.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        // The enabled flag set by the constructor becomes the instant-apps extra, which is true
        // for the Custom Tabs constructors.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.enabled);
        ColorSchemeParams colorScheme = (ColorSchemeParams) this.holder;
        colorScheme.getClass();
        // An empty bundle adds no extras; only the share-state value 0 is set next.
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        int androidVersion = Build.VERSION.SDK_INT;
        String b = LocaleHelper.getAcceptLanguage();
        // The header is added only when a language string exists and the headers bundle has no
        // Accept-Language yet, so a value set earlier is kept.
        if (!TextUtils.isEmpty(b)) {
            Bundle bundle2;
            if (intent.hasExtra("com.android.browser.headers")) {
                bundle2 = intent.getBundleExtra("com.android.browser.headers");
            } else {
                bundle2 = new Bundle();
            }

            if (!bundle2.containsKey("Accept-Language")) {
                bundle2.putString("Accept-Language", b);
                intent.putExtra("com.android.browser.headers", bundle2);
            }
        }
        // From API 34 an ActivityOptions is created if missing and share identity is turned off.
        // Below 34 a null auxiliary gives a null options bundle.
        if (androidVersion >= 34) {
            if ((ActivityOptions) auxiliary == null) {
                auxiliary = ActivityOptionsFactory.create();
            }

            ActivityOptions activityOptions = (ActivityOptions) auxiliary;
            ShareIdentity.setEnabled(activityOptions, false);
        }

        ActivityOptions options = (ActivityOptions) auxiliary;
        Bundle optionsBundle = options != null ? options.toBundle() : null;
        return new IntentBundle(13, intent, optionsBundle);
    }

    public boolean tryBind(String key, String value) {
        synchronized (this) {
            // A false result from update leaves the mark untouched and queues no write.
            if (!((KeysMap) ((AtomicMarkableReference) this.target).getReference()).update(key, value)) {
                return false;
            }
            AtomicMarkableReference keys = (AtomicMarkableReference) this.target;
            keys.set((KeysMap) keys.getReference(), true);
        }

        // The map update and the mark happen under the monitor, but queuing the write runs outside
        // it.
        ActivityAction writeTask = new ActivityAction(1, this);
        AtomicReference pending = (AtomicReference) this.holder;
        // Only one write is queued at a time; a pending one already covers this change.
        while (!pending.compareAndSet(null, writeTask)) {
            // If the slot was emptied between the failed swap and this check, the loop tries
            // again; otherwise a write is already pending and this one is dropped.
            if (pending.get() != null) {
                return true;
            }
        }
        ((Workers) ((MetadataHolder) auxiliary).workers).diskWrite.submit(writeTask);
        return true;
    }

    public void registerListener(zzxt listener, Looper looper) {
        // Registers at most once: both fields must still be null, and keeping the listener wrapper
        // and handler makes later calls do nothing.
        if ((Wb) this.auxiliary == null && (Handler) this.holder == null) {
            this.auxiliary = new Wb(listener);
            Handler handler = new Handler(looper);
            this.holder = handler;
            ((Spatializer) this.target).addOnSpatializerStateChangedListener(new zzxj((Handler) this.holder), (Wb) this.auxiliary);
        }
    }

    public boolean canBeSpatialized2(zzab format, zze attributes) {
        int channelCount = format.B;
        // Remaps two cases before the mask lookup: E-AC-3 JOC that reports 16 channels is treated
        // as 12, and IAMF with an unknown count of -1 is treated as 6.
        if (Objects.equals(format.m, "audio/eac3-joc") && channelCount == 16) {
            channelCount = 12;
        } else if (Objects.equals(format.m, "audio/iamf") && channelCount == -1) {
            channelCount = 6;
        }

        int channelMask = zzei.m(channelCount);
        // A zero mask ends the check with false, without querying the Spatializer.
        if (channelMask == 0) {
            return false;
        } else {
            // Encoding 2 is 16-bit PCM. The sample rate is set only when format.C is not -1, and
            // channelCount is reused to hold it.
            android.media.AudioFormat.Builder builder = (new android.media.AudioFormat.Builder()).setEncoding(2).setChannelMask(channelMask);
            channelCount = format.C;
            if (channelCount != -1) {
                builder.setSampleRate(channelCount);
            }

            return ((Spatializer) this.target).canBeSpatialized(attributes.a().a, builder.build());
        }
    }
}
