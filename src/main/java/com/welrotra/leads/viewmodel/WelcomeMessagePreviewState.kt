/*
 * Holds MvRx state for the welcome message preview, with each of its three parts built from its
 * no-argument constructor by default.
 */
package com.welrotra.leads.viewmodel

import com.airbnb.mvrx.MvRxState

data class WelcomeMessagePreviewState(
  val isLiveState: IsLiveState = IsLiveState(),
  val previewState: PreviewState = PreviewState(),
  val author: Author = Author()
): MvRxState
