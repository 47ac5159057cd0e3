package com.welrotra.view.epoxy

/**
 * Told when the user taps the limited access banner.
 */
interface LimitedAccessHandler {
  fun onLimitedAccessBannerClick()
}
