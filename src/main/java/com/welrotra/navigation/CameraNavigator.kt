package com.welrotra.navigation

import android.content.Context

interface CameraNavigator {
  /**
   * The default throws NotImplementedError unless the implementing class overrides it.
   */
  fun launch(context: Context) {
    TODO()
  }
  companion object {
    const val SCOPE_POST_MEDIA_FLOW = "post_media_flow"
  }
}
