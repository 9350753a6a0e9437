/*
 * Adapts one wrapped object to several listener and helper interfaces, and each method casts that
 * object to the type it needs. The analytics methods read and write a shared identity state under
 * its lock, then build a JSON payload and queue it. The layout methods measure children of a
 * layout manager, the insets listener copies insets into an insets state, and the two ad callbacks
 * log success or failure and may schedule a retry. A method called on an adapter whose wrapped
 * object is the wrong type throws ClassCastException.
 */
package app.compat;

import android.os.Message;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import analytics.IdentityState;
import analytics.MessageSender;
import analytics.MixpanelApi;
import analytics.UpdateRecord;
import checks.NullChecks;
import layout.LayoutHelper;
import layout.LayoutManager;
import layout.LayoutParams;
import ui.EdgeToEdgeController;
import v2.InsetsState;
import R.OnApplyInsetsListener;
import R.WindowInsetsCompat;

import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzdsb;
import com.google.android.gms.internal.ads.zzgcd;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkAdapter implements SdkListener, OnApplyInsetsListener, CustomEventNativeListener, zzgcd, LayoutHelper {
    /**
     * Its runtime type has to match the interface method being called; the two-argument
     * constructor sets it to an empty map instead.
     */
    public final Object wrapped;

    public SdkAdapter(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * The outer and inner blocks lock the same identity state, which Java monitors allow
     * re-entrantly; the id is persisted before the update record is handed to the sender's worker.
     */
    public static void identify(SdkAdapter adapter, String distinctId) {
        synchronized (((MixpanelApi) adapter.wrapped).identityState) {
            IdentityState identityState = ((MixpanelApi) adapter.wrapped).identityState;
            synchronized (identityState) {
                // Lazy load comes first, so the new id is written into loaded state before persist
                // runs.
                if (!identityState.loaded) {
                    identityState.load();
                }
                identityState.distinctId = distinctId;
                identityState.persist();
            }
        }
        MixpanelApi api = (MixpanelApi) adapter.wrapped;
        UpdateRecord updateRecord = new UpdateRecord(distinctId, api.token);
        MessageSender messageSender = api.messageSender;
        // Throws NullPointerException when the sender is null, before any Message is obtained from
        // the pool.
        messageSender.getClass();
        Message message = Message.obtain();
        message.what = 4;
        message.obj = updateRecord;
        messageSender.worker.runMessage(message);
    }

    @Override // layout.LayoutHelper
    public final int availableSpace() {
        LayoutManager layoutManager = (LayoutManager) this.wrapped;
        // Width minus end padding, for example 1080 - 24 = 1056.
        return layoutManager.width - layoutManager.getEndPadding();
    }

    @Override // layout.LayoutHelper
    public final int leftOffset(View view) {
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        ((LayoutManager) this.wrapped).getClass();
        // Moves left past the decoration inset and the left margin, for example 100 - 8 - 16 = 76.
        return (view.getLeft() - ((LayoutParams) view.getLayoutParams()).decorInsets.left) - ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
    }

    @Override // layout.LayoutHelper
    public final View childAt(int index) {
        return ((LayoutManager) this.wrapped).getChildAt(index);
    }

    @Override // layout.LayoutHelper
    public final int childCount() {
        return ((LayoutManager) this.wrapped).getStartPadding();
    }

    @Override // com.google.android.gms.internal.ads.zzgcd
    public final void e(Object result) {
        zzbk signalResult = (zzbk) result;
        zzo.b("Initialized webview successfully for SDKCore.");
        // Only when the n9 flag is on does success log the "sgs" event and set Y, and o reads Y to
        // stop further retries.
        if (((Boolean) zzbe.d.c.a(zzbcl.n9)).booleanValue()) {
            zzau signalGenerator = (zzau) this.wrapped;
            zzdsb eventSink = signalGenerator.H;
            Pair[] pairs = new Pair[5];
            pairs[0] = new Pair("se", "query_g");
            pairs[1] = new Pair("ad_format", "BANNER");
            pairs[2] = new Pair("rtype", Integer.toString(6));
            pairs[3] = new Pair("scar", "true");
            AtomicInteger retryCount = signalGenerator.Z;
            pairs[4] = new Pair("sgi_rn", Integer.toString(retryCount.get()));
            zzaa.d(eventSink, "sgs", pairs);
            signalGenerator.Y.set(true);
        }
    }

    @Override // layout.LayoutHelper
    public final int rightOffset(View view) {
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        ((LayoutManager) this.wrapped).getClass();
        // Mirror of leftOffset, growing outward, for example 500 + 8 + 16 = 524.
        return view.getRight() + ((LayoutParams) view.getLayoutParams()).decorInsets.right + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
    }

    @Override // R.OnApplyInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsState insetsState = (InsetsState) this.wrapped;
        // Three values, a, b and c, go into left, top and right before applyInsets reads them; the
        // same insets object is returned so it passes on unchanged.
        insetsState.insetLeft = insets.a();
        insetsState.insetTop = insets.b();
        insetsState.insetRight = insets.c();
        insetsState.applyInsets();
        return insets;
    }

    /**
     * Adds value to a numeric people property by queuing an "$add" payload, for example ("plays",
     * 1.0) gives {"$add":{"plays":1.0}, ...}; a disabled API queues nothing, and a JSONException
     * is logged, not thrown.
     */
    public void incrementProperty(String property, double value) {
        MixpanelApi api = (MixpanelApi) this.wrapped;
        if (api.isDisabled()) {
            return;
        }
        HashMap properties = new HashMap();
        properties.put(property, Double.valueOf(value));
        if (api.isDisabled()) {
            return;
        }
        try {
            MixpanelApi.enqueuePeopleMessage(api, buildPayload(new JSONObject(properties), "$add"));
        } catch (JSONException e) {
            EdgeToEdgeController.logError("MixpanelAPI.API", "Exception incrementing properties", e);
        }
    }

    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.wrapped;
        // The child may be null for an index with no view; cleanup is then skipped, but
        // removeViewAt still runs.
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            RecyclerView.M(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    /**
     * Queues a "$set" payload built from the default people properties overlaid with the given
     * ones.
     */
    public void setPeopleProperties(JSONObject properties) {
        MixpanelApi api = (MixpanelApi) this.wrapped;
        if (api.isDisabled()) {
            return;
        }
        try {
            JSONObject merged = new JSONObject(api.defaultPeopleProperties);
            Iterator<String> keys = properties.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A caller key replaces a default with the same name, for example default
                // {"plan":"free"} with {"plan":"pro"} sends plan "pro".
                merged.put(key, properties.get(key));
            }
            MixpanelApi.enqueuePeopleMessage(api, buildPayload(merged, "$set"));
        } catch (JSONException e) {
            EdgeToEdgeController.logError("MixpanelAPI.API", "Exception setting people properties", e);
        }
    }

    /**
     * Wraps value under the operation key and adds token, time, identity fields and metadata; each
     * identity field is read under the identity-state lock after a lazy load.
     */
    public JSONObject buildPayload(Object value, String operation) throws JSONException {
        String distinctId;
        String deviceId;
        boolean hadPersistedDistinctId;
        JSONObject payload = new JSONObject();
        IdentityState identityState = ((MixpanelApi) this.wrapped).identityState;
        synchronized (identityState) {
            if (!identityState.loaded) {
                identityState.load();
            }
            distinctId = identityState.distinctId;
        }
        MixpanelApi api = (MixpanelApi) this.wrapped;
        IdentityState identityState2 = api.identityState;
        synchronized (identityState2) {
            if (!identityState2.loaded) {
                identityState2.load();
            }
            deviceId = identityState2.deviceId;
        }
        payload.put(operation, value);
        payload.put("$token", api.token);
        payload.put("$time", System.currentTimeMillis());
        IdentityState identityState3 = api.identityState;
        synchronized (identityState3) {
            if (!identityState3.loaded) {
                identityState3.load();
            }
            hadPersistedDistinctId = identityState3.hadPersistedDistinctId;
        }
        payload.put("$had_persisted_distinct_id", hadPersistedDistinctId);
        // The device id key is left out when no device id is known.
        if (deviceId != null) {
            payload.put("$device_id", deviceId);
        }
        if (distinctId != null) {
            // A known distinct id goes out under two keys with the same value; when it is null,
            // neither key is written.
            payload.put("$distinct_id", distinctId);
            payload.put("$user_id", distinctId);
        }
        payload.put("$mp_metadata", api.metadata.build(false));
        return payload;
    }

    @Override // com.google.android.gms.internal.ads.zzgcd
    public final void o(Throwable error) {
        zzv.B.g.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        zzau signalGenerator = (zzau) this.wrapped;
        zzdsb eventSink = signalGenerator.H;
        Pair[] pairs = new Pair[6];
        pairs[0] = new Pair("sgf_reason", error.getMessage());
        pairs[1] = new Pair("se", "query_g");
        pairs[2] = new Pair("ad_format", "BANNER");
        pairs[3] = new Pair("rtype", Integer.toString(6));
        pairs[4] = new Pair("scar", "true");
        AtomicInteger retryCount = signalGenerator.Z;
        pairs[5] = new Pair("sgi_rn", Integer.toString(retryCount.get()));
        zzaa.d(eventSink, "sgf", pairs);
        zzo.e("Failed to initialize webview for loading SDKCore. ", error);
        // Retries only with the n9 flag on and when no success has set Y.
        if (((Boolean) zzbe.d.c.a(zzbcl.n9)).booleanValue() && !signalGenerator.Y.get()) {
            // The count rises on every check, even when the limit stops the retry; with an o9
            // limit of 3, counts 0, 1 and 2 call J4 and count 3 does not.
            if (retryCount.getAndIncrement() < ((Integer) zzbe.d.c.a(zzbcl.o9)).intValue()) {
                signalGenerator.J4();
            }
        }
    }

    // Kind 5 wraps a concurrent map; every other kind wraps a plain map.
    public SdkAdapter(com.google.android.gms.internal.ads.v0_2 koin, int kind) {
        // The koin parameter is null-checked in both branches but never stored; wrapped always
        // starts as an empty map.
        switch (kind) {
            case 5:
                NullChecks.checkParameterNotNull(koin, "_koin");
                this.wrapped = new ConcurrentHashMap<>();
                return;
            default:
                NullChecks.checkParameterNotNull(koin, "_koin");
                this.wrapped = new HashMap<>();
                return;
        }
    }
}
