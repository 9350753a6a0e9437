package app.analytics;

import android.content.SharedPreferences;

import kotlin.time.DurationKt;

import events.Event;
import events.UserProfile;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import json.JsonUtils;

import app.log.Logger;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;


import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.time.DurationUnit;
import time.Durations;

import tracking.AnalyticsRepository;
import analytics.Screen;
import tracking.StandardEvent;

import ui.EdgeToEdgeController;

/** Mixpanel implementation of [AnalyticsRepository]. */
public final class MixpanelAnalyticsRepository implements AnalyticsRepository {

  /**
   * Non-null screenProperties means a screen view is pending. trackScreen sets it together with
   * screenStartTime, and flushScreenView clears both.
   */
  public final MixpanelAPI mixpanel;
  public LinkedHashMap screenProperties;
  public Long screenStartTime;

  public MixpanelAnalyticsRepository(MixpanelAPI mixpanel) {
    this.mixpanel = mixpanel;
  }

  @Override
  public final void trackScreen(Screen screen, String screenClass) {
    Intrinsics.checkNotNullParameter(screen, "screen");
    // The previous screen is sent and cleared first, so its view event carries its own properties
    // before they are replaced.
    flushScreenView();

    Logger.log(
        "MixpanelAnalyticsRepo", "trackScreen [START] name: " + screen.name + ", screenClass: " + screenClass);

    LinkedHashMap properties = new LinkedHashMap();
    properties.put("screen_name", screen.name);
    if (screenClass != null) {
      properties.put("screen_class", screenClass);
    }

    screenProperties = properties;
    screenStartTime = new Date().getTime();
    String eventName = EdgeToEdgeController.toEventName(StandardEvent.SCREEN_VIEW);
    // Stores the start time of the screen-view event in memory and in the preferences.
    mixpanel.timeEvent(eventName);
  }

  @Override
  public final void trackEvent(Event event, Map params) {
    String paramsLog = "";
    if (!params.isEmpty()) {
      paramsLog = ", params: " + JsonUtils.toJson(params);
    }
    Logger.log("MixpanelAnalyticsRepo", "trackEvent, event: " + event + " " + paramsLog);

    // params must be non-null. The opt-out check here guards only the no-params path;
    // trackWithProperties is called without it.
    if (params.isEmpty()) {
      String name = event.getName();
      if (!mixpanel.hasOptedOutTracking()) {
        mixpanel.track(name, null);
      }
    } else mixpanel.trackMap(event.getName(), params);
  }

  @Override
  public final void identifyUser(UserProfile user) {
    Logger.log("MixpanelAnalyticsRepo", "identifyUser, user: " + user);
    String id = StringsKt.isBlank("") ? null : "";

    identify:
    {
      if (id != null && !mixpanel.hasOptedOutTracking()) {
        mixpanel.identify(id);
      }
    }

    // Empty maps count as absent. Each property goes in its own set call, opted-out users are
    // skipped, and a failing key is logged without stopping the loop.
    Map rawProperties = user.getProperties();
    Map properties = rawProperties.isEmpty() ? null : rawProperties;
    if (properties != null) {
      for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
        String key = (String) entry.getKey();
        Object value = entry.getValue();
        MixpanelAPI.People people = mixpanel.getPeople();
        if (mixpanel.hasOptedOutTracking()) {
          continue;
        }
        try {
          people.set(new JSONObject().put(key, value));
        } catch (JSONException e) {
          EdgeToEdgeController.warnWithError("MixpanelAPI.API", "set", e);
        }
      }
    }


    // Super properties are registered even when the identity block above broke out early.
    LinkedHashMap rawSuperProps = user.getSuperProperties();
    Map superProperties = rawSuperProps.isEmpty() ? null : rawSuperProps;
    if (superProperties != null) {
      mixpanel.registerSuperPropertiesMap(superProperties);
    }
  }

  @Override
  public final void onBackground() {
    // The pending screen view is sent now, so the next trackScreen has nothing left to flush.
    flushScreenView();
  }

  /**
   * Does nothing when no screen is pending. Visible time is the wall-clock difference; for
   * example, a start at 1000 ms and now at 4500 ms logs 3500 ms.
   */
  public final void flushScreenView() {
    LinkedHashMap props = screenProperties;
    if (props == null) return;

    String alias = EdgeToEdgeController.toEventName(StandardEvent.SCREEN_VIEW);
    mixpanel.trackMap(alias, props);

    Object startTime = screenStartTime;
    if (startTime != null) {
      long startMs = ((Number) startTime).longValue();
      Object screenName = props.get("screen_name");
      long nowMs = new Date().getTime();
      long millis = nowMs - startMs;
      String duration = Durations.format(DurationKt.toDuration(millis, DurationUnit.MILLISECONDS));
      Logger.log(
          "MixpanelAnalyticsRepo",
          "trackScreen [STOP] name: " + screenName + " visible time: " + duration);
    }

    // Both fields are cleared so the same screen view is never sent twice.
    screenProperties = null;
    screenStartTime = null;
  }
}
