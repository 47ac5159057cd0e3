/*
 * View model holding only an empty NoState, debug checks always off.
 */
package com.welrotra.core.mvrx

import com.airbnb.mvrx.BaseMvRxViewModel

class NoViewModel : BaseMvRxViewModel<NoState>(NoState(), debugMode = false)
