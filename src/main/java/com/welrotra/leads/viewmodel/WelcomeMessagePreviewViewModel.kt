/*
 * Loads a welcome message and toggles whether it is live, turning each asynchronous repository
 * result into loading, error or success sub-states of WelcomeMessagePreviewState.
 * getWelcomeMessage fills the live state, the preview and the author from one response, while
 * updateIsLive records a tracking action and then posts the opposite of the current live flag.
 * Private builders derive the preview text, detail line and author from the response, the current
 * user session and string resources. The companion factory takes its dependencies from the
 * injectors.
 */
package com.welrotra.leads.viewmodel

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.leads.R
import com.welrotra.leadsnetworking.LeadsRepository
import com.welrotra.leadsnetworking.model.WelcomeMessage
import com.welrotra.leadsnetworking.model.WelcomeMessageIsLive
import com.welrotra.store.ContentStore

class WelcomeMessagePreviewViewModel(
  initialState: WelcomeMessagePreviewState,
  private val leadsRepository: LeadsRepository,
  private val resourceFetcher: ResourceFetcher,
  private val contentStore: ContentStore,
  private val tracking: Tracking
) : MvRxViewModel<WelcomeMessagePreviewState>(initialState) {

  companion object : MvRxViewModelFactory<WelcomeMessagePreviewViewModel, WelcomeMessagePreviewState> {

    const val ERROR = "Welcome message request failed."

    override fun create(
      viewModelContext: ViewModelContext,
      state: WelcomeMessagePreviewState
    ): WelcomeMessagePreviewViewModel? {
      return WelcomeMessagePreviewViewModel(
        state,
        GQLReposComponent.injector().leadsRepository(),
        CoreInjectorProvider.injector().resourceFetcher(),
        CoreInjectorProvider.injector().contentStore(),
        CoreInjectorProvider.injector().tracking()
      )
    }
  }

  /**
   * Reads the repository's messagePosted flag and resets it to false, so a true value is reported
   * only once until the repository sets it again.
   */
  fun getMessagePosted(): Boolean {
    val messagePosted = leadsRepository.messagePosted
    leadsRepository.messagePosted = false

    return messagePosted
  }

  fun updateIsLive() {
    // The tracked action names the change about to be made: if the message is live now, OFF is
    // logged, because the request below turns it off.
    withState { state ->
      tracking.trackAction(
        if (state.isLiveState.isLive) {
          StaticTrackingAction.LEADS_WELCOME_MESSAGE_OFF
        } else {
          StaticTrackingAction.LEADS_WELCOME_MESSAGE_ON
        }.name
      )

      // The request carries the negated flag; for example, a current isLive of true posts false.
      val isLiveUpdateRequest = WelcomeMessageIsLive(!state.isLiveState.isLive)
      leadsRepository.postIsLive(isLiveUpdateRequest).execute {
        when (it) {
          is Success -> {
            val newIsLiveData = it()
            // Stores the isLive value the server returned, not the value that was requested.
            copy(isLiveState = getIsLiveStateSuccess(newIsLiveData.isLive))
          }
          is Fail -> copy(isLiveState = getIsLiveStateError())
          is Loading, is Uninitialized -> copy(isLiveState = getIsLiveStateLoading())
        }
      }
    }
  }

  fun getWelcomeMessage() {
    withState { state ->
      leadsRepository.getWelcomeMessage().execute {
        when (it) {
          is Success -> {
            val newWelcomeMessage = it()
            // The author is built once and used both for the preview detail line and for the
            // state's author field.
            val author = getAuthor(newWelcomeMessage.authorId, newWelcomeMessage.authorName)
            copy(
              isLiveState = getIsLiveStateSuccess(newWelcomeMessage.isLive),
              previewState = getPreviewStateSuccess(newWelcomeMessage, author),
              author = author
            )
          }
          is Fail -> {
            // A failure sets the same ERROR text on both sub-states.
            logger.w(ERROR)
            copy(isLiveState = getIsLiveStateError(), previewState = getPreviewStateError())}
          is Loading, is Uninitialized -> copy(isLiveState = getIsLiveStateLoading(), previewState = getPreviewStateLoading())
        }
      }
    }
  }

  /**
   * The loading and error builders set only the loading and error fields, so every other field
   * takes its default value.
   */
  private fun getIsLiveStateLoading(): IsLiveState {
    return IsLiveState(loading = true, error = null)
  }

  private fun getPreviewStateLoading(): PreviewState {
    return PreviewState(loading = true, error = null)
  }

  private fun getIsLiveStateError(): IsLiveState {
    return IsLiveState(loading = false, error = ERROR)
  }

  private fun getPreviewStateError(): PreviewState {
    return PreviewState(loading = false, error = ERROR)
  }

  /**
   * A success clears both the loading flag and the error.
   */
  private fun getIsLiveStateSuccess(isLive: Boolean): IsLiveState {
    return IsLiveState(isLive = isLive, loading = false, error = null)
  }

  private fun getPreviewStateSuccess(wm: WelcomeMessage, author: Author): PreviewState {
    return PreviewState(
      subject = wm.subject,
      salutation = wm.salutation,
      body = wm.body,
      detail = getDetail(author, wm.lastUpdateDate),
      message = getMessage(wm.salutation, wm.body),
      loading = false,
      error = null
    )
  }

  /**
   * Example: salutation "Hi", body "Welcome" and session first name "Sam" give "Hi
   * Sam,\n\nWelcome"; with no session the result is "Hi ,\n\nWelcome".
   */
  private fun getMessage(salutation: String, body: String): String {
    return "$salutation ${contentStore.currentUserSession?.firstName ?: ""},\n\n$body"
  }

  private fun getDetail(author: Author, lastUpdatedDate: String?): String {
    // coLead comes from getAuthor and is true when the author is not the current session user.
    val detailId = if (author.coLead) {
      R.string.welcome_message_preview_detail_colead
    } else {
      R.string.welcome_message_preview_detail
    }
    // A null update date is passed to the string resource as an empty string.
    return resourceFetcher.getString(detailId, author.name, lastUpdatedDate ?: "")
  }

  private fun getAuthor(authorId: Long?, authorName: String?): Author {
    // Both the id and the name must be present, or a default Author is returned. With session id
    // 7, an authorId of 7 gives coLead false and an authorId of 9 gives true; with no session,
    // coLead is always true.
    return if ((authorId != null) && (authorName != null)) {
      Author(authorId, authorName, contentStore.currentUserSession?.id != authorId)
    } else {
      Author()
    }
  }
}
