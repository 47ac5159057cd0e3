package com.welrotra.profile.neighbor.fragment

import android.view.View

/**
 * Swallows clicks while the UI is blocked.
 */
internal object BlockUiClickListener : View.OnClickListener {
  /**
   * Left empty on purpose: it takes the tap so nothing else handles it.
   */
  override fun onClick(view: View) {
  }
}
