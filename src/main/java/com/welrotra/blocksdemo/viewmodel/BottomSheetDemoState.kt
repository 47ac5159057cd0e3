package com.welrotra.blocksdemo.viewmodel

import com.airbnb.mvrx.MvRxState

/**
 * MvRx state with one boolean flag, which defaults to false.
 */
data class BottomSheetDemoState(val flag: Boolean = false) : MvRxState
