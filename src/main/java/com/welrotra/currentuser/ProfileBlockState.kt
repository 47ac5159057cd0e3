/*
 * MvRx state holding the block-list and block-profile async results, both starting Uninitialized,
 * plus a profile id and block flag.
 */
package com.welrotra.currentuser

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class ProfileBlockState(
        val blockList: Async<List<String>?> = Uninitialized,
        val blockProfile: Async<String?> = Uninitialized,
        val profileId: String = "",
        val blockStatus: Boolean = false
) : MvRxState
