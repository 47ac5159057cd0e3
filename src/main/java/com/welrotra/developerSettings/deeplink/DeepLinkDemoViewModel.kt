/*
 * Fills the demo state with the navigator's deep link mapping, turning each pair into a DeepLink
 * from its first and second values. The companion factory builds the view model with the navigator
 * from the core injector, and init copies the list into state once.
 */
package com.welrotra.developersettings.deeplink

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.navigation.FeedNavigator

class DeepLinkDemoViewModel(
  initialState: DeepLinkDemoState,
  feedNavigator: FeedNavigator
) : MvRxViewModel<DeepLinkDemoState>(initialState) {

  /**
   * The mapping is read only here, so later changes to it do not reach the screen.
   */
  init {
    setState {
      copy(links = feedNavigator.getDeepLinkMapping().map { DeepLink(it.first, it.second) })
    }
  }

  companion object : MvRxViewModelFactory<DeepLinkDemoViewModel, DeepLinkDemoState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: DeepLinkDemoState
    ): DeepLinkDemoViewModel? {
      // viewModelContext is unused.
      return DeepLinkDemoViewModel(
        initialState = state,
        feedNavigator = CoreInjectorProvider.injector().feedNavigator()
      )
    }
  }
}
