/*
 * Holds the deep links listed on the demo screen, empty by default.
 */
package com.welrotra.developersettings.deeplink

import com.airbnb.mvrx.MvRxState

data class DeepLinkDemoState(
  val links: List<DeepLink> = emptyList()
) : MvRxState
