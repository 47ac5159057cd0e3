package com.welrotra.navigation

import android.content.Intent

/**
 * Navigator to go to the notification center experience.
 */
public interface NotificationCenterNavigator {
  /**
   * Returns an intent for the notification center.
   */
  public fun getIntent(): Intent {
    // Any implementation that does not override this throws NotImplementedError when called.
    throw NotImplementedError()
  }
}
