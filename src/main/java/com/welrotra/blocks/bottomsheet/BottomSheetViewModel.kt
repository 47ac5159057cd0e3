package com.welrotra.blocks.bottomsheet

import com.welrotra.activity.BaseViewModel
import com.welrotra.core.util.SingleLiveEvent

/**
 * A base ViewModel for bottom sheet dialog fragments. Results are handed to the
 * code that launched the dialog through [emittedEvents].
 */
abstract class BottomSheetViewModel : BaseViewModel() {

    val emittedEvents = SingleLiveEvent<Event>()

    /**
     * Callers branch on the type of the wrapped result.
     */
    data class Event(val result: Result)

    // The list of possible events/results that the viewmodel can send.
    interface Result
    class EmptyResult : Result
    class AffirmativeResult : Result
    class CancelResult : Result
    data class LoadingResult(val isLoading: Boolean = false) : Result
    /**
     * Carries chosen options as a set, so a repeated option appears once.
     */
    data class ResultSet<T : Result>(val results: Set<T>) : Result

    abstract fun onShow()
    abstract fun onCancel()
}
