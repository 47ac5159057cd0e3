/*
 * Holds the intro post screen state, copying the repository's data stream into `state.data` and
 * starting a fetch as soon as it is constructed. Audience, card index and body changes rewrite the
 * repository data through `mutateState`. Submission results land in state through `execute`. Body
 * edits are debounced on a handler.
 */
package com.welrotra.intropost.ui

import android.os.Handler

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.intropost.dagger.IntroPostComponent
import com.welrotra.intropostnetworking.repository.IntroPostRepository

class IntroPostViewModel(
  initialState: IntroPostState,
  private val repository: IntroPostRepository,
  private val tracking: Tracking
) : MvRxViewModel<IntroPostState>(initialState) {
  /**
   * Handler() binds to the looper of the constructing thread, so debounced updates run on that
   * thread.
   */
  private val updateBodyHandler: Handler = Handler()
  /**
   * The pending body update, kept so that a newer edit can cancel it.
   */
  private var updateBodyRunnable: Runnable? = null

  init {
    repository.emitIntroPostData().subscribeState { copy(data = it) }
    initFetch()
  }

  fun initFetch() = withState {
    // The reducer returns the state unchanged, so the fetch's loading or error status is not
    // recorded.
    repository.initFetch().execute { this }
  }

  /**
   * Sends tracking with audience_type set to nearby_neighborhood or neighborhood, and null for
   * other types. An id with no match is only stored in `selectedAudienceId`.
   */
  fun updateSelectedAudience(selectedAudienceId: String) {
    withState { state ->
      val audience = state.data?.availableAudience?.firstOrNull { it.id == selectedAudienceId }
      // A matched pick becomes the data's selected audience, which the screen shows and the post
      // is shared with.
      if (audience != null) {
        state.data?.let { data ->
          repository.mutateState(data.copy(availableAudience = data.availableAudience.map { it.copy(isSelected = it.id == selectedAudienceId) }))
        }
      }
      audience?.audienceType?.let { audienceType ->
        val audienceTypeName = when (audienceType) {
          AudienceTypeModel.NEARBY -> NEARBY_NEIGHBORHOOD_NAME
          AudienceTypeModel.NEIGHBORHOOD -> NEIGHBORHOOD_NAME
          else -> null
        }

        tracking.trackAction(
            StaticTrackingAction.AUDIENCE_SELECTION_CLICK.eventName,
            mapOf(AUDIENCE_TYPE to audienceTypeName)
        )
      }
    }

    setState { copy(selectedAudienceId = selectedAudienceId) }
  }

  fun createIntroPost() = withState { state ->
    // Ignore the request while a previous submission is still loading.
    if (state.request is Loading) return@withState

    val body = state.data?.selectedCard?.body
    repository.createAndSubmitIntroPost(body).execute { copy(request = it) }
  }

  fun updateSelectedIndex(selectedIndex: Int) = withState { state ->
    repository.mutateState(state.data?.copy(selectedCardIndex = selectedIndex))
  }

  /**
   * Example: three keystrokes 100 ms apart each cancel the previous runnable, so only the last
   * body is written, 300 ms after the final keystroke.
   */
  fun updateBody(updatedBody: String?, cardIndex: Int) {
    updateBodyRunnable?.let { updateBodyHandler.removeCallbacks(it) }
    val runnable = Runnable {
      // State is read when the runnable fires, so the card edit applies to the data current at
      // that moment.
      withState { state ->
        repository.mutateState(state.data?.mutateCards(cardIndex) { it.copy(body = updatedBody) })
      }
    }

    updateBodyHandler.postDelayed(runnable, DELAY_TIME)
    updateBodyRunnable = runnable
  }

  fun toggleKeyboardState(isKeyboardShown: Boolean) {
    setState { copy(isKeyboardShown = isKeyboardShown) }
  }

  companion object : MvRxViewModelFactory<IntroPostViewModel, IntroPostState> {

    private const val DELAY_TIME = 300L
    const val AUDIENCE_TYPE = "audience_type"
    const val NEARBY_NEIGHBORHOOD_NAME = "nearby_neighborhood"
    const val NEIGHBORHOOD_NAME = "neighborhood"

    /**
     * Requires `IntroPostComponent.create` to have run first, because `injector` throws otherwise.
     */
    override fun create(viewModelContext: ViewModelContext, state: IntroPostState): IntroPostViewModel {
      val component = IntroPostComponent.injector()
      return IntroPostViewModel(state, component.repository(), component.tracking())
    }
  }
}
