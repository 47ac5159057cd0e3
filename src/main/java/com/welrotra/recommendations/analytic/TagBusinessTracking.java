/*
 * Wraps Tracking so every click and view event carries a fixed set of parameters plus track_type.
 * The constructor merges the caller's common parameters with the TrackType's value once. Each
 * track method either sends that merged map as is or merges per-call extras on top before
 * delegating. Because Guava's ImmutableMap builder rejects duplicate keys and null keys or values,
 * some inputs make these calls throw instead of overriding.
 */
package com.welrotra.recommendations.analytic;

import com.google.common.collect.ImmutableMap;
import com.welrotra.analytic.Tracking;
import com.welrotra.analytic.TrackingAction;
import com.welrotra.analytic.TrackingView;

import java.util.Map;

public class TagBusinessTracking {
  public static final String PAGE_ID = "page_id";
  public static final String TRACK_TYPE = "track_type";

  private final Tracking tracking;

  /**
   * This already includes TRACK_TYPE, so extras passed to the overloads must not reuse that key or
   * any key of the original common map.
   */
  private final ImmutableMap<String, Object> commonParams;

  public TagBusinessTracking(
      Tracking tracking, TrackType trackType, ImmutableMap<String, Object> commonParams) {
    this.tracking = tracking;
    // If commonParams already contains "track_type", build throws IllegalArgumentException; no
    // override happens. For example, commonParams {track_type: x} with TAG_POST_WITH_BUSINESS
    // fails here.
    this.commonParams =
        ImmutableMap.<String, Object>builder()
            .putAll(commonParams)
            .put(TRACK_TYPE, trackType.value)
            .build();
  }

  public void trackClick(TrackingAction action) {
    tracking.trackClick(action, commonParams);
  }

  public void trackClick(TrackingAction action, Map<String, ?> extras) {
    // A new map is built per event. An extras key already in commonParams, such as "page_id" when
    // the common map holds it, makes build throw IllegalArgumentException. A null extras value
    // throws NullPointerException.
    ImmutableMap<String, Object> map =
        ImmutableMap.<String, Object>builder().putAll(commonParams).putAll(extras).build();
    tracking.trackClick(action, map);
  }

  public void trackView(TrackingView trackingView) {
    tracking.trackView(trackingView, commonParams);
  }

  public void trackView(TrackingView trackingView, Map<String, ?> extras) {
    ImmutableMap<String, Object> map =
        ImmutableMap.<String, Object>builder().putAll(commonParams).putAll(extras).build();
    tracking.trackView(trackingView, map);
  }
}
