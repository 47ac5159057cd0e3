/*
 * MvRx view model over BottomSheetDemoState. The companion factory builds it from the state MvRx
 * supplies, and update toggles the flag through setState.
 */
package com.welrotra.blocksdemo.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel

class BottomSheetDemoViewModel(initialState: BottomSheetDemoState) : MvRxViewModel<BottomSheetDemoState>(initialState) {
  companion object : MvRxViewModelFactory<BottomSheetDemoViewModel, BottomSheetDemoState> {
    override fun create(viewModelContext: ViewModelContext, state: BottomSheetDemoState): BottomSheetDemoViewModel = BottomSheetDemoViewModel(state)
  }

  fun update() {
    // The flag is copy's only, positional, parameter, so each call flips the flag of the current
    // state.
    setState { copy(!flag) }
  }
}
