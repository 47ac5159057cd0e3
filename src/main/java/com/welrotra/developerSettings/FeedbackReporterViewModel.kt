/*
 * Checks the feedback description and sends it, with the uploaded media paths, through the
 * feedback API. submit reads the current state and rejects an empty or short description by
 * setting descriptionError. Otherwise it stores each async result of the call in request.
 * setDescription clears any earlier error whenever the text changes.
 */
package com.welrotra.developersettings

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.contentCreation.shared.utils.getUploadedMediaPaths
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.developersettings.dagger.DeveloperSettingsComponent
import com.welrotra.media.SelectableMedia

class FeedbackReporterViewModel(
    initialState: FeedbackReporterState,
    private val feedbackReporterApi: FeedbackReporterApi,
) : MvRxViewModel<FeedbackReporterState>(initialState) {

    fun submit(media: List<SelectableMedia>) {
        withState { s ->
            val desc = s.description.trim()
            if (desc.isEmpty()) {
                setState { copy(descriptionError = "Please write a description") }
                return@withState
            }
            // Length is counted after trimming, so surrounding spaces don't count: 19 inner
            // characters are rejected and 20 pass.
            if (desc.length < 20) {
                setState { copy(descriptionError = "Please write a longer description") }
                return@withState
            }

            // execute feeds the call's loading, success and failure states into request, and
            // failures are also logged.
            feedbackReporterApi.submitFeedback(desc, media.getUploadedMediaPaths()).execute {
                if (it is Fail) logger.w(it.error, "Failed to submit feedback")
                copy(request = it)
            }
        }
    }

    fun setDescription(description: String) {
        setState { copy(description = description, descriptionError = null) }
    }

    companion object : MvRxViewModelFactory<FeedbackReporterViewModel, FeedbackReporterState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: FeedbackReporterState
        ): FeedbackReporterViewModel {
            return FeedbackReporterViewModel(
                initialState = state,
                feedbackReporterApi = DeveloperSettingsComponent.injector().feedbackReporterApi()
            )
        }
    }
}
