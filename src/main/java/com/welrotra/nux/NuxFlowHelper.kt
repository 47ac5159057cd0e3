package com.welrotra.nux

import android.app.Activity
import com.welrotra.core.workflow.IUpdatable
import com.welrotra.navigation.ViralityNavigator
import com.welrotra.nuxReskin.isPredefined
import com.welrotra.store.ContentStore

/**
 * helper class that contains actions to launch NUX specific flows.
 */
class NuxFlowHelper(
  private val contentStore: ContentStore,
  private val viralityNavigator: ViralityNavigator
) {

  fun goToViralityFlow(activity: Activity) {
    // Activities that are not IUpdatable are ignored and nothing is launched.
    if (activity is IUpdatable) {
      viralityNavigator.launch(activity)
    }
  }

  /**
   * Returns true when the current neighborhood has a lock status that is not predefined.
   */
  fun canAccessHood(): Boolean {
    val lockStatus = contentStore.currentUserSession?.neighborhood?.lockStatus
    // A missing session, neighborhood or lock status gives false, since null is not equal to
    // false.
    return lockStatus?.isPredefined == false
  }
}
