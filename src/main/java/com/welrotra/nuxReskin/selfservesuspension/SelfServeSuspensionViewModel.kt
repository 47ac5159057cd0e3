/*
 * Drives the self-serve suspension screen. fetchContent loads the restricted user from the
 * repository, records a view event and maps the response to a UI model. agreeAndContinue asks the
 * repository to lift the suspension, but only once the user has agreed. Every outcome goes through
 * the single event stream. Around each repository call, a Loading() event is sent first and
 * Loading(false) comes right before the result, so an observer can show and hide progress before
 * it renders.
 */
package com.welrotra.nuxReskin.selfservesuspension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrotra.activity.BaseViewModel
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.viewmodel.Loading
import com.welrotra.core.viewmodel.ViewModelEvent
import com.welrotra.nux.R

class SelfServeSuspensionViewModel(
  private val resourceFetcher: ResourceFetcher,
  private val selfServeSuspensionRepository: SelfServeSuspensionRepository,
  private val tracking: Tracking
) : BaseViewModel() {
  data class Update(val model: SelfServeSuspensionUiModel) : ViewModelEvent
  data class Error(val message: String) : ViewModelEvent
  data class Finish(val message: String) : ViewModelEvent

  /**
   * Kept private and mutable so only this view model posts events; observers get the read-only
   * event view.
   */
  private val events = MutableLiveData<ViewModelEvent>()
  val event: LiveData<ViewModelEvent> = events

  fun fetchContent() {
    events.value = Loading()
    val single = selfServeSuspensionRepository.getRestrictedUser()
        .map { response ->
          // Tracked here so that only a successful fetch is recorded; failures go to the error callback
          tracking.trackView(StaticTrackingView.SSS_VIEW_SUCCESSFULLY_FETCHED, mapOf("restriction_id" to response.reason))
          SelfServeSuspensionUiModel.create(resourceFetcher, response)
        }
    single.safeSubscribe(
    { model ->
      events.value = Loading(false)
      events.value = Update(model)
    },
    { ex ->
      events.value = Loading(false)
      // A failed fetch still fills the screen: the default model is published rather than an Error
      // event, and the exception is only logged.
      events.value = Update(SelfServeSuspensionUiModel.createDefault(resourceFetcher))
      logger.e(ex)
    }
    )
  }

  fun agreeAndContinue(agreed: Boolean) {
    if (agreed) {
      events.value = Loading()
      selfServeSuspensionRepository.unsuspendUser().safeSubscribe(
          {
        events.value = Loading(false)
        events.value = Finish(resourceFetcher.getString(R.string.sss_agree_and_continue))
      },
      { ex ->
        logger.e(ex)
        events.value = Loading(false)
        events.value = Error(resourceFetcher.getString(R.string.api_generic_error))
      }
      )
    } else {
      // Without agreement, the repository is not called and no Loading event is sent; the user
      // just gets the prompt message as an Error.
      events.value = Error(resourceFetcher.getString(R.string.sss_continue_without_agree))
    }
  }
}
