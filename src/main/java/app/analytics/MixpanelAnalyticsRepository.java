/*
 * Sends app analytics to Mixpanel and times screen views. trackScreen does not send its screen at
 * once: it stores the screen's properties and start time, and the next trackScreen or onBackground
 * sends them through flushScreenView, which also logs how long the screen was visible. trackEvent
 * forwards events with or without properties. identifyUser may change the distinct id, then pushes
 * user properties and super properties.
 */
package app.analytics;

import android.content.SharedPreferences;

import conversions.Conversions;

import events.Event;
import events.UserProfile;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import json.JsonUtils;

import logging.Logger;

import mixpanel.IdentityState;
import mixpanel.MixpanelApi;

import org.json.JSONException;
import org.json.JSONObject;

import people.PeopleApi;

import runtime.ParameterCheck;

import text.StringChecks;

import time.DurationUnit;
import time.Durations;

import tracking.AnalyticsRepository;
import tracking.Screen;
import tracking.StandardEvent;

import ui.EdgeToEdgeController;

/** Mixpanel implementation of [AnalyticsRepository]. */
public final class MixpanelAnalyticsRepository implements AnalyticsRepository {

  public final MixpanelApi mixpanel;
  /**
   * Properties of the screen currently shown, or null when no screen view is pending. This field
   * is set together with screenStartTime, and flushScreenView clears both.
   */
  public LinkedHashMap screenProperties;
  public Long screenStartTime;

  public MixpanelAnalyticsRepository(MixpanelApi mixpanel) {
    this.mixpanel = mixpanel;
  }

  @Override
  public final void trackScreen(Screen screen, String screenClass) {
    ParameterCheck.checkParameterNotNull(screen, "screen");
    // Sends the previous screen, if any, before its properties are replaced, so each screen view
    // goes out once, when the next screen starts.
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
    if (!mixpanel.hasOptedOut()) {
      long currentTimeMillis = System.currentTimeMillis();
      HashMap eventTimings = mixpanel.eventTimings;
      synchronized (eventTimings) {
        mixpanel.eventTimings.put(eventName, currentTimeMillis);
        IdentityState identity = mixpanel.identity;
        try {
          SharedPreferences.Editor editor = ((SharedPreferences) identity.preferencesFuture.get()).edit();
          editor.putLong(eventName, currentTimeMillis);
          editor.apply();
        } catch (InterruptedException e) {
          e.printStackTrace();
        } catch (ExecutionException e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public final void trackEvent(Event event, Map params) {
    String paramsLog = "";
    if (!params.isEmpty()) {
      paramsLog = ", params: " + JsonUtils.toJson(params);
    }
    Logger.log("MixpanelAnalyticsRepo", "trackEvent, event: " + event + " " + paramsLog);

    // Without params, the event goes through track with null properties, and only when the user
    // has not opted out. With params, it goes through trackWithProperties.
    if (params.isEmpty()) {
      String name = event.getName();
      if (!mixpanel.hasOptedOut()) {
        mixpanel.track(name, null);
      }
    } else mixpanel.trackWithProperties(event.getName(), params);
  }

  @Override
  public final void identifyUser(UserProfile user) {
    Logger.log("MixpanelAnalyticsRepo", "identifyUser, user: " + user);
    String id = StringChecks.isBlank("") ? null : "";

    identify:
    {
      if (id != null && !mixpanel.hasOptedOut()) {
        if (id == null) {
          EdgeToEdgeController.warn("MixpanelAPI.API", "Can't identify with null distinct_id.");
        } else {
          synchronized (mixpanel.identity) {
            IdentityState readState = mixpanel.identity;
            String previousId;
            synchronized (readState) {
              if (!readState.loaded) {
                readState.load();
              }
              previousId = readState.distinctId;
            }
            // Only a new distinct id changes state. The id is saved, the old id is kept as the
            // anonymous id if none is stored yet, the identity is marked identified, and a
            // $identify event carries the old id.
            if (!id.equals(previousId)) {
              if (id.startsWith("$device:")) {
                EdgeToEdgeController.warn("MixpanelAPI.API", "Can't identify with '$device:' distinct_id.");
                // Leaving the block also skips the people identify, but the property steps below
                // still run.
                break identify;
              }
              IdentityState idState = mixpanel.identity;
              synchronized (idState) {
                if (!idState.loaded) {
                  idState.load();
                }
                idState.distinctId = id;
                idState.save();
              }
              IdentityState anonState = mixpanel.identity;
              synchronized (anonState) {
                if (!anonState.loaded) {
                  anonState.load();
                }
                if (anonState.anonymousId == null) {
                  anonState.anonymousId = previousId;
                  anonState.anonymousIdRecorded = true;
                  anonState.save();
                }
              }
              IdentityState flagState = mixpanel.identity;
              synchronized (flagState) {
                if (!flagState.loaded) {
                  flagState.load();
                }
                flagState.identified = true;
                flagState.save();
              }
              try {
                JSONObject identifyProperties = new JSONObject();
                identifyProperties.put("$anon_distinct_id", previousId);
                mixpanel.track("$identify", identifyProperties);
              } catch (JSONException e) {
                EdgeToEdgeController.warn("MixpanelAPI.API", "Could not track $identify event");
              }
            }
            PeopleApi.identify(mixpanel.people, id);
          }
        }
      }
    }

    Map rawProperties = user.getProperties();
    Map properties = rawProperties.isEmpty() ? null : rawProperties;
    if (properties != null) {
      // Each property is sent in its own set call. An opted-out owner skips every entry, and a
      // JSON failure on one key is logged without stopping the others.
      for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
        String key = (String) entry.getKey();
        Object value = entry.getValue();
        PeopleApi people = mixpanel.people;
        if (((MixpanelApi) people.owner).hasOptedOut()) {
          continue;
        }
        try {
          people.set(new JSONObject().put(key, value));
        } catch (JSONException e) {
          EdgeToEdgeController.warnWithError("MixpanelAPI.API", "set", e);
        }
      }
    }


    LinkedHashMap rawSuperProps = user.getSuperProperties();
    // An empty map is treated as absent, so a user without super properties registers nothing.
    Map superProperties = rawSuperProps.isEmpty() ? null : rawSuperProps;
    if (superProperties != null) {
      mixpanel.registerSuperProperties(superProperties);
    }
  }

  @Override
  public final void onBackground() {
    flushScreenView();
  }

  public final void flushScreenView() {
    LinkedHashMap props = screenProperties;
    // With no pending screen, for example right after a flush, this is a no-op, so repeated
    // onBackground calls never send a screen twice.
    if (props == null) return;

    String alias = EdgeToEdgeController.toEventName(StandardEvent.SCREEN_VIEW);
    mixpanel.trackWithProperties(alias, props);

    Object startTime = screenStartTime;
    if (startTime != null) {
      long startMs = ((Number) startTime).longValue();
      Object screenName = props.get("screen_name");
      long nowMs = new Date().getTime();
      // For example, a start of 1000 ms and a current time of 4500 ms give 3500 ms. The formatted
      // duration is used only in the log line.
      long millis = nowMs - startMs;
      String duration = Durations.format(Conversions.toDuration(millis, DurationUnit.MILLISECONDS));
      Logger.log(
          "MixpanelAnalyticsRepo",
          "trackScreen [STOP] name: " + screenName + " visible time: " + duration);
    }

    // Clearing both fields ends the screen, so later flushes return early until trackScreen sets
    // them again.
    screenProperties = null;
    screenStartTime = null;
  }
}
