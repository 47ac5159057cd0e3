package com.welrotra.settings.privacy.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

/**
 * The state held by [PrivacySettingViewModel]
 */
data class PrivacySettingState(
  val request: Async<Unit> = Uninitialized,
  val data: PrivacySettingModel? = null,
  val showContactsRemovedConfirmation: Async<Boolean> = Uninitialized
) : MvRxState
