/*
 * Reads every row of the event table into EventUiModel items, highest _id first, and exposes them
 * through EventViewerState. loadAllEvents caches the full list in eventModels, and search filters
 * that cache. As a result, search finds events only after a load has succeeded.
 */
package com.welrotra.developersettings.eventviewer

import android.database.Cursor
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.developersettings.dagger.DeveloperSettingsComponent
import com.welrotra.tracking.persist.EventDbHelper
import io.reactivex.Single

class EventViewerViewModel(
    initialState: EventViewerState,
    private val eventDbHelper: EventDbHelper,
) : MvRxViewModel<EventViewerState>(initialState) {

    /**
     * Unfiltered result of the last successful load; it stays empty until then.
     */
    private var eventModels: List<EventUiModel> = emptyList()

    fun loadAllEvents() {
        Single.fromCallable {
            // use closes the cursor even when reading a row throws.
            queryEvents().use { cursor ->
                val rowCount = cursor.count
                mutableListOf<EventUiModel>().also { eventModelList ->
                    for (rowIdx in 0 until rowCount) {
                        cursor.moveToPosition(rowIdx)
                        eventModelList.add(createEventUiModel(cursor))
                    }
                }.toList()
            }
        }.execute { async: Async<List<EventUiModel>> ->
            async()?.let { events ->
                eventModels = events
            }
            // While loading or after a failure the list is empty; isLoading is true only for
            // Loading.
            copy(events = async() ?: emptyList(), isLoading = async is Loading)
        }
    }

    fun search(keyword: String?) {
        if (keyword.isNullOrBlank()) {
            setState { copy(events = eventModels.toList(), isLoading = false) }
        } else {
            setState {
                // Case-sensitive substring match on any of the three fields: the keyword "log"
                // matches the name "login" but not "Login".
                val filteredEvents = eventModels.filter {
                    it.name.contains(keyword) || it.dateTime.contains(keyword) || it.params.contains(
                        keyword,
                    )
                }
                copy(filteredEvents, isLoading = false)
            }
        }
    }

    /**
     * Rows come back with the highest _id first.
     */
    private fun queryEvents(): Cursor = eventDbHelper.readableDatabase.query(
        /* table= */ "event",
        /* columns= */
        arrayOf("_id", "name", "params", "date_time"),
        /* selection= */ null,
        /* selectionArgs= */ null,
        /* groupBy= */ null,
        /* having= */ null,
        /* orderBy= */ "_id DESC",
    )

    private fun createEventUiModel(cursor: Cursor): EventUiModel {
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
        // cursor.
        val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
        val dateTime = cursor.getString(cursor.getColumnIndexOrThrow("date_time"))
        val params = cursor.getString(cursor.getColumnIndexOrThrow("params"))
        return EventUiModel(name = name, dateTime = dateTime, params = params)
    }

    companion object : MvRxViewModelFactory<EventViewerViewModel, EventViewerState> {
        /**
         * MvRx calls this to build the view model, taking the helper from the developer settings
         * injector.
         */
        override fun create(
            viewModelContext: ViewModelContext,
            state: EventViewerState,
        ): EventViewerViewModel = EventViewerViewModel(
            initialState = state,
            eventDbHelper = DeveloperSettingsComponent.injector().eventDbHelper(),
        )
    }
}
