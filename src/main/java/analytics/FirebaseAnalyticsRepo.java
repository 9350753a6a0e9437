/*
 * Sends app analytics to Firebase: events become bundles queued on the analytics client, user
 * profiles become a y_2 id plus one text property per key, and screens are timed between
 * trackScreen and endScreen. trackScreen stores the screen's name, optional class and a start time
 * in two mutable fields. If both fields are set, endScreen logs a timed screen_view through
 * stopScreen, which clears them, and then queues a second screen_view with an empty bundle. The
 * fields have no synchronization, so a second trackScreen before endScreen replaces the first
 * screen and its start time.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.core.os.BundleKt;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.zzed;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.log.Logger;

import collections.CollectionText;

import kotlin.Pair;

import tracking.AnalyticsRepository;
import kotlin.time.DurationKt;
import events.Event;
import events.UserProfile;

public final class FirebaseAnalyticsRepo implements AnalyticsRepository {
    public final FirebaseAnalytics analytics;
    /**
     * Name and optional class of the open screen; null when no screen is open or after stopScreen
     * ran.
     */
    public LinkedHashMap screenParams;
    /**
     * Start of the open screen in epoch milliseconds from Date.getTime; it is set and cleared
     * together with screenParams.
     */
    public Long screenStartTime;

    public FirebaseAnalyticsRepo(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void trackScreen(Screen screen, String screenClass) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        String screenName = screen.name;
        Logger.e("FirebaseAnalyticsRepo", "trackScreen [START] name: " + screenName + ", screenClass: " + screenClass);
        LinkedHashMap props = new LinkedHashMap();
        props.put("screen_name", screenName);
        // A null class leaves the key out, so stopScreen later puts only screen_name in its
        // bundle.
        if (screenClass != null) {
            props.put("screen_class", screenClass);
        }
        // Replacing the fields drops any screen still open, and that screen then never gets its
        // timed screen_view.
        screenParams = props;
        screenStartTime = new Date().getTime();
    }

    /**
     * Logs the event, copies every map entry into a Bundle through bundleOf, and queues it under
     * event.getName(). The map must be non-null because isEmpty is called on it. An empty map
     * gives an empty Bundle. A non-blank category is added last, so it overwrites a map key named
     * category: with map {category=a} and category b, the bundle holds category=b.
     */
    @Override
    public final void trackEvent(Event event, Map map) {
        Map visibleParams;
        String logParams;
        if (!map.isEmpty()) {
            visibleParams = map;
        } else {
            visibleParams = null;
        }
        // The log suffix is empty when there are no params, so an empty map logs just the event.
        if (visibleParams == null || (logParams = ", params: " + CollectionText.describe(visibleParams)) == null) {
            logParams = "";
        }
        Logger.e("FirebaseAnalyticsRepo", "trackEvent, event: " + event + " " + logParams);
        BaseBundle params;
        if (map.isEmpty()) {
            params = new Bundle();
        } else {
            ArrayList pairs = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                pairs.add(new Pair(entry.getKey(), entry.getValue()));
            }
            Pair[] pairArray = (Pair[]) pairs.toArray(new Pair[0]);
            params = BundleKt.bundleOf(Arrays.copyOf(pairArray, pairArray.length));
        }
        if (!StringsKt.isBlank(event.getCategory())) {
            params.putString("category", event.getCategory());
        }
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        String eventName = event.getName();
        zzed client = firebaseAnalytics.a;
        client.getClass();
        client.f(new u_2(client, null, eventName, params, false, 2));
    }

    /**
     * Queues a y_2 with an empty userId string, then merges traits and attributes, with attributes
     * winning on duplicate keys. If the merged map holds a non-null userId, a second y_2 is queued
     * with its text form. Each non-null entry, userId included, is then queued as a u_2 keyed by
     * its own key.
     */
    @Override
    public final void identifyUser(UserProfile user) {
        Logger.e("FirebaseAnalyticsRepo", "identifyUser, user: " + user);
        zzed client = this.analytics.a;
        client.getClass();
        String userId = "";
        client.f(new y_2(client, userId, 0));
        LinkedHashMap traits = user.getTraits();
        LinkedHashMap attributes = user.getAttributes();
        // Copying first keeps putAll from changing the map returned by getTraits.
        LinkedHashMap properties = new LinkedHashMap(traits);
        properties.putAll(attributes);
        Logger.e("FirebaseAnalyticsRepo", "setUserProperties, properties: " + properties);
        if (properties.get("userId") != null) {
            userId = properties.get("userId").toString();
            zzed client2 = this.analytics.a;
            client2.getClass();
            client2.f(new y_2(client2, userId, 0));
        }
        // Entries go out in insertion order: traits first, then attribute keys not already present
        // in traits.
        for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
            String key = (String) entry.getKey();
            // Every value is sent as text; a key mapped to null is left out.
            if (entry.getValue() == null) {
                continue;
            }
            String value = entry.getValue().toString();
            zzed client3 = this.analytics.a;
            client3.getClass();
            client3.f(new u_2(client3, null, key, value, false, 0));
        }
    }

    /**
     * Closes the timed screen if one is open, then queues a screen_view with an empty Bundle
     * whether or not a screen was open. Calling it twice sends the timed event once and the empty
     * one twice.
     */
    @Override
    public final void endScreen() {
        LinkedHashMap screenProps = this.screenParams;
        Long startTime = this.screenStartTime;
        // ScopedFunction kind 0 (the screen stop) is stopScreen below.
        if (!(screenProps == null || startTime == null)) {
            stopScreen(screenProps, startTime);
        }
        Bundle bundle = new Bundle();
        zzed client = this.analytics.a;
        client.getClass();
        client.f(new u_2(client, null, "screen_view", bundle, false, 2));
    }

    /**
     * Logs the open screen as a screen_view carrying its visible time in seconds as duration (e.g.
     * 2500 ms gives 2.5), then clears the state so that a second stop sends nothing.
     */
    private void stopScreen(Map<String, ?> screenProperties, long startTime) {
        // Elapsed wall-clock milliseconds since trackScreen; dividing by 1000.0 in double before
        // the float cast keeps the fraction.
        long visibleTime = new Date().getTime() - startTime;
        float duration = (float) (visibleTime / 1000.0d);
        // String.valueOf turns a missing name into the text null instead of throwing.
        String screenName = String.valueOf(screenProperties.get("screen_name"));
        Object screenClass = screenProperties.get("screen_class");
        Logger.e("FirebaseAnalyticsRepo", "trackScreen [STOP] name: " + screenName + " visible time: " + time.Durations.format(DurationKt.toDuration(visibleTime, kotlin.time.DurationUnit.MILLISECONDS)));
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        if (screenClass != null) {
            params.putString("screen_class", String.valueOf(screenClass));
        }
        params.putFloat("duration", duration);
        analytics.a.f(new u_2(analytics.a, null, "screen_view", params, false, 2));
        screenParams = null;
        screenStartTime = null;
    }
}
