/*
 * Drives an event screen by turning EventRepository calls into observable results. Loading, RSVP,
 * flag and delete publish results on event, each wrapped in one of the nested result classes, with
 * failures reduced to an EventErrorCode or a false flag. Editing takes a separate path: it
 * subscribes on the io scheduler itself, keeps its Disposable in compositeDisposable and reports
 * through viewModelEvents as an EventAction. A view has to observe both streams, since edit
 * results never reach event.
 */
package com.welrotra.events.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welrotra.activity.BaseViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.util.SingleLiveEvent
import com.welrotra.core.viewmodel.ViewModelEvent
import com.welrotra.event.repository.EventRepository
import com.welrotra.exception.NetworkException
import com.welrotra.media.MediaPath
import com.welrotra.network.ApiConstants
import com.welrotra.store.ContentStore

import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EventViewModel(private val eventRepository: EventRepository,
                     private val contentStore: ContentStore,
                     private val resourceFetcher: ResourceFetcher) : BaseViewModel() {

    /**
     * Holds only the subscription made in edit; the other calls go through safeSubscribe and are
     * not added here.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val events: MutableLiveData<ViewModelEvent> = MutableLiveData()

    val event: LiveData<ViewModelEvent> = events

    /**
     * Receives edit outcomes only; values are posted with postValue because edit's callbacks may
     * run on an io thread.
     */
    var viewModelEvents: SingleLiveEvent<EventAction> = SingleLiveEvent()

    sealed class EventAction {
        class ErrorEventAction : EventAction()
        data class EditEventAction(val eventId: String): EventAction()
    }

    /**
     * Keys title, address_1, location, start_date, public_calendar and announce must be in params,
     * or a !! throws before editEvent is called. An empty lat or lng becomes null, but other
     * non-numeric text throws NumberFormatException; public_calendar "TRUE" gives true, any other
     * text false.
     */
    fun edit(
            eventId: String,
            neighborhoodId: String?,
            groupId: String?,
            nearbyHoodIds: List<String>?,
            imagePath: MediaPath?,
            params: Map<String, String>
    ) {
        eventRepository.editEvent(
                eventId,
                params["title"]!!,
                params["description"],
                params["address_1"]!!,
                params["location"]!!,
                params["lat"]?.takeIf { it.isNotEmpty() }?.toDouble(),
                params["lng"]?.takeIf { it.isNotEmpty() }?.toDouble(),
                params["start_date"]!!,
                params["end_date"]?.takeIf { it.isNotEmpty() },
                params["public_calendar"]!!.toBoolean(),
                params["announce"]!!.toBoolean(),
                groupId,
                neighborhoodId,
                nearbyHoodIds,
                params["stock_photo"],
                imagePath
        )
                .subscribeOn(Schedulers.io())
                .subscribe(object : SingleObserver<String> {
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    // This is the id the repository emits, shadowing the eventId argument, and it
                    // is the one EditEventAction carries.
                    override fun onSuccess(eventId: String) {
                        handleEditEvent(eventId)
                    }

                    override fun onError(e: Throwable) {
                        // Uses the eventId argument, since a failure emits no id.
                        logger.e(e, String.format("Error editing event with ID: %s ", eventId))
                        handleEventError()
                    }
                })
    }


    fun get(id: String) {
        eventRepository
            .getEvent(id)
            .map { wrapper ->
                EventViewUiModel.create(wrapper.event, contentStore, resourceFetcher)
            }
            .safeSubscribe({
                events.value = GetEvent(it)
            }, {
                // 4xx responses are reported as a deleted event
                events.value = Error(if (it is NetworkException && it.httpStatusCode in 400..451) {
                    EventErrorCode.DELETED
                } else {
                    EventErrorCode.SERVER
                })
            })
    }

    /**
     * Sends response.id rather than the enum, and the updated event comes back as RSVPEvent; every
     * failure maps to SERVER, with no DELETED case.
     */
    fun rsvp(id: String, response: ApiConstants.RSVPStatus, numAdults: Int, numChildren: Int, comment: String) {
        eventRepository
            .rsvpEvent(id, response.id, numAdults, numChildren, comment)
            .map {wrapper ->
                EventViewUiModel.create(wrapper.event, contentStore, resourceFetcher)
            }
            .safeSubscribe({
                events.value = RSVPEvent(it)
            }, {
                events.value = Error(EventErrorCode.SERVER)
            })
    }

    /**
     * Reports only success or failure as a Boolean; the error itself is dropped.
     */
    fun flag(id: String, reason: ApiConstants.APIFlagReasonType, detail: String) {
        eventRepository.flagEvent(id, reason, detail).safeSubscribe({
            events.value = FlagEvent(true)
        }, {
            events.value = FlagEvent(false)
        })
    }

    fun delete(id: String) {
        eventRepository.deleteEvent(id).safeSubscribe({
            events.value = DeleteEvent(true)
        }, {
            events.value = DeleteEvent(false)
        })
    }

    /**
     * Disposing the edit subscription here keeps its callbacks from posting after the view model
     * is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    enum class EventErrorCode {
        DELETED,
        SERVER
    }

    data class Error(val eventErrorCode: EventErrorCode) : ViewModelEvent

    data class GetEvent(val model: EventViewUiModel) : ViewModelEvent

    data class RSVPEvent(val model: EventViewUiModel) : ViewModelEvent

    data class DeleteEvent(val deleted: Boolean): ViewModelEvent

    data class FlagEvent(val flagged: Boolean): ViewModelEvent

    /**
     * Posts nothing to either stream.
     */
    fun fetchEventStockPhotos() {
        eventRepository.fetchEventStockPhotos()
    }

    private fun handleEditEvent(eventId: String) {
        viewModelEvents.postValue(EventAction.EditEventAction(eventId))
    }

    private fun handleEventError() {
        viewModelEvents.postValue(EventAction.ErrorEventAction())
    }
}
