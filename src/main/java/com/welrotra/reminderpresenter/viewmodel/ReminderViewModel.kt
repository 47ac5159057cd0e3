/*
 * Loads reminder content into MvRx state. A caller passes a variant and a content type to
 * getReminderContent, and the repository call is executed so that each Async stage it reaches is
 * copied into reminderContent. The companion factory lets MvRx build the view model, taking the
 * repository from the ReminderPresenterComponent injector.
 */
package com.welrotra.reminderpresenter.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.reminder.ContentType
import com.welrotra.remindernetworking.ReminderRepository
import com.welrotra.reminderpresenter.gradle.ReminderPresenterComponent

class ReminderViewModel(
  initialState: ReminderState,
  private val reminderRepository: ReminderRepository
): MvRxViewModel<ReminderState>(initialState) {

  fun getReminderContent(
    variant: String,
    contentType: ContentType
  ) {
    withState {
      // execute wraps the call's progress as Async values (Loading, then Success or Fail), and
      // each value replaces reminderContent in a copied state.
      reminderRepository.getReminderContent(variant, contentType).execute { copy(reminderContent = it) }
    }
  }

  companion object: MvRxViewModelFactory<ReminderViewModel, ReminderState> {
    override fun create(viewModelContext: ViewModelContext, state: ReminderState): ReminderViewModel? {
      val component =  ReminderPresenterComponent.injector()
      return ReminderViewModel(state, component.reminderRepository())
    }
  }
}
