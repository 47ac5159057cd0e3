/*
 * Drives the flag-event screen: each setter copies one field into FlagEventState, and flagEvent
 * sends the stored id, reason and detail to the event repository once both id and reason are set.
 * On success the state is marked flagged; on failure submitted and flagged are both set to false.
 * Title and button text switch to the remove wording when the current session belongs to a lead.
 */
package com.welrotra.events.viewmodel

import android.content.Context
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.event.repository.EventRepository
import com.welrotra.events.R
import com.welrotra.events.dagger.EventsComponent
import com.welrotra.network.ApiConstants
import com.welrotra.store.ContentStore

class FlagEventViewModel(
        initialState: FlagEventState,
        private val eventRepository: EventRepository,
        private val contentStore: ContentStore
) : MvRxViewModel<FlagEventState>(initialState) {

    companion object : MvRxViewModelFactory<FlagEventViewModel, FlagEventState> {
        /**
         * Dependencies come from the events component injector, and the given state is passed
         * through unchanged.
         */
        override fun create(viewModelContext: ViewModelContext, state: FlagEventState): FlagEventViewModel? {
            val component = EventsComponent.injector()
            return FlagEventViewModel(state,
                    component.eventRepository(),
                    component.contentStore())
        }
    }

    fun flagEvent() {
        // Without an id and a reason nothing is sent and no state changes; the subscription is
        // disposed when the view model is cleared.
        withState { state ->
            if (state.eventId != null && state.reason != null) {
                eventRepository.flagEvent(state.eventId, state.reason, state.detail).subscribe({
                    handleFlagSuccess()
                },
                        {
                            handleFlagFail()
                        }).disposeOnClear()
            }
        }

    }

    /**
     * Null leaves the outcome undecided, which differs from the false set after a failed request.
     */
    fun setFlagged(flagged: Boolean?) {
        setState { copy(flagged = flagged) }
    }

    fun setSubmitted(submitted: Boolean) {
        setState { copy(submitted = submitted) }
    }

    fun setDetail(detail: String) {
        setState { copy(detail = detail) }
    }

    fun setReason(reason: ApiConstants.APIFlagReasonType?) {
        setState { copy(reason = reason) }
    }

    fun setEventId(eventId: String?) {
        setState { copy(eventId = eventId) }
    }

    internal fun handleFlagFail() {
        setSubmitted(false)
        setFlagged(false)
    }

    internal fun handleFlagSuccess() {
        setFlagged(true)
    }

    fun getTitleText(context: Context): String {
        return context.getString(if (isLead()) R.string.remove_event_title else R.string.flag_event_title)
    }

    fun getButtonText(context: Context): String {
        return context.getString(if (isLead()) R.string.remove_event else R.string.flag_event)
    }

    private fun isLead(): Boolean {
        // No session counts as not a lead.
        return contentStore.getCurrentUserSession()?.isLead ?: false
    }
}
