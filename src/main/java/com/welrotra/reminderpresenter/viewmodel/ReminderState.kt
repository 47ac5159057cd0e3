/*
 * Holds the MvRx screen state for a reminder, which is the async result of loading its content and
 * starts as Uninitialized.
 */
package com.welrotra.reminderpresenter.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.remindernetworking.model.ReminderContent

data class ReminderState(
  val reminderContent: Async<ReminderContent> = Uninitialized
) : MvRxState
