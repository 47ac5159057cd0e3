/*
 * Holds the bundles of active notifications in one synchronized map that callers fill, clear or
 * read.
 */
package com.welrotra.pushNotification;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Store of active notifications.
 */
public class NotificationStore {

  /**
   * All currently active notification bundles, keyed by notification id.
   */
  private Map<String, Bundle> activeNotifications = Collections.synchronizedMap(new HashMap<>());

  public NotificationStore() {
  }

  public void clearNotifications() {
    activeNotifications.clear();
  }

  /**
   * Reusing an id replaces the earlier bundle.
   */
  public void putNotification(String notificationId, Bundle notificationBundle) {
    activeNotifications.put(notificationId, notificationBundle);
  }

  /**
   * Returns the live map, not a copy, so iterating it needs a synchronized block on the returned
   * map.
   */
  public Map<String, Bundle> getActiveNotifications() {
    return activeNotifications;
  }
}
