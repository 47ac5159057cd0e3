/*
 * Callback that shows a Toast through the given fragment's context each time it is invoked.
 */
package com.welrotra.blocksdemo

import com.welrotra.blocks.alerts.Toast

internal class TrackingRowPartiallyVisible(
  private val fragment: BlocksEpoxyFoundationFragment,
) : () -> Unit {
  override fun invoke() {
    Toast(
      context = fragment.requireContext(),
      text = "Tracking row is partially visible",
    ).show()
  }
}
