/*
 * Reports sponsored-post impressions to a tracking API, at most once per tag in each three-minute
 * window. reportImpression(List) checks each tag against lastTimeImpressionReported, a
 * per-instance map from tag to last report time in seconds. Each tag that passes has its
 * {device_id}, {limit_ad_tracking} and {timestamp} placeholders filled from the advertising
 * settings and the clock, and is then sent without waiting, with errors only logged.
 * shouldReportImpression writes the map itself, so a true result counts as a report even if the
 * request fails later.
 */
package com.welrotra.sponsoredPosts.analytic;

import android.annotation.SuppressLint;

import com.welrotra.advertisingId.AdvertisingSettings;
import com.welrotra.base.Clock;
import com.welrotra.network.api.TrackingApi;
import com.welrotra.timber.NDTimber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackingTagManager {
  private NDTimber.Tree logger = NDTimber.getLogger(getClass());
  private final TrackingApi trackingApi;
  private final AdvertisingSettings advertisingSettings;
  private final Clock clock;
  /**
   * Keyed by the raw tag before substitution. Values are in seconds, not milliseconds.
   */
  HashMap<String, Long> lastTimeImpressionReported = new HashMap<>();

  public TrackingTagManager(
      TrackingApi trackingApi,
      AdvertisingSettings advertisingSettings,
      Clock clock) {
    this.trackingApi = trackingApi;
    this.advertisingSettings = advertisingSettings;
    this.clock = clock;
  }

  public void reportImpression(List<String> impressionTrackingTags) {
    for (String tag : impressionTrackingTags) {
      // The time is read again for each tag and truncated to seconds. For example, 1,000,500 ms
      // becomes 1000.
      long currentTimeSec = clock.currentTimeMillis() / 1000;
      if (shouldReportImpression(tag, currentTimeSec)) {
        reportImpression(tag);
      }
    }
  }

  /**
   * Each "{key}" is replaced literally. With an empty device ID, "x?id={device_id}" becomes
   * "x?id=". Placeholders with other keys are left unchanged.
   */
  public String substituteTrackingParams(String tag) {
    Map<String, String> trackingParams = getTrackingParams();
    String trackingTag = tag;
    for (Map.Entry<String, String> param : trackingParams.entrySet()) {
      trackingTag = trackingTag.replace("{" + param.getKey() + "}", param.getValue());
    }
    return trackingTag;
  }

  public boolean shouldReportImpression(String tag, long currentTimeSec) {
    // Make sure the current impression being reported is more than {minTimeBetweenImpressionsSec}
    // away from previously logged timestamp before allowing the new impression to be logged.

    final long minTimeBetweenImpressionsSec = 3 * 60;

    if (lastTimeImpressionReported.containsKey(tag)) {
      // The comparison is strictly greater. A repeat exactly 180 s later is dropped, while one 181
      // s later is sent and restarts the window.
      if (currentTimeSec - lastTimeImpressionReported.get(tag) > minTimeBetweenImpressionsSec) {
        lastTimeImpressionReported.put(tag, currentTimeSec);
        return true;
      } else {
        // Last impression was within minTimeBetweenImpressionsSec. Don't log new impression
        return false;
      }
    }
    // Log impression for first time tags.
    lastTimeImpressionReported.put(tag, currentTimeSec);
    return true;
  }

  @SuppressLint("CheckResult")
  private void reportImpression(String impressionTrackingTag) {
    // Completion is ignored and errors only go to the logger, so a failed send is not retried.
    trackingApi.tagImpression(substituteTrackingParams(impressionTrackingTag))
      .subscribe(() -> {}, logger::e);
  }

  /**
   * The timestamp here is in milliseconds, unlike the seconds used for throttling. When the
   * settings are null, it falls back to an empty ID and "0".
   */
  private Map<String, String> getTrackingParams() {
    Map<String, String> trackingParams = new HashMap<>();
    if (advertisingSettings != null) {
      trackingParams.put("device_id", advertisingSettings.getAdvertisingId() != null ?
        advertisingSettings.getAdvertisingId() : "");
      trackingParams.put("limit_ad_tracking",
        advertisingSettings.getOptedOut() ? "1" : "0");
    } else {
      trackingParams.put("device_id", "");
      trackingParams.put("limit_ad_tracking","0");
    }
    trackingParams.put("timestamp", Long.toString(clock.currentTimeMillis()));
    return trackingParams;
  }
}
