/*
 * Empty MvRx state type with no data, used by NoViewModel.
 */
package com.welrotra.core.mvrx

import com.airbnb.mvrx.MvRxState

class NoState : MvRxState
