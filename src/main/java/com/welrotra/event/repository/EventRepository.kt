/*
 * Gives event screens one entry point for event data. Reads, RSVPs, flagging and stock-photo
 * loading go through the REST EventApi, while create, update and delete go through the GraphQL
 * client. A successful event-list load merges its duplicates into an in-memory map, so
 * getEventDuplicatesForId only finds entries after getEvents has succeeded. Create and edit share
 * private helpers that turn nullable coordinates, photo names and media paths into GraphQL inputs.
 */
package com.welrotra.event.repository

import android.annotation.SuppressLint
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.type.CreateEventInput
import com.welrotra.apollo.type.EventImageAttachmentInput
import com.welrotra.apollo.type.EventLocationInput
import com.welrotra.apollo.type.EventStockPhoto
import com.welrotra.apollo.type.GeoPointInput
import com.welrotra.apollo.type.UpdateEventInput
import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.config.AppConfigurationStore
import com.welrotra.media.MediaPath
import com.welrotra.model.Event2
import com.welrotra.model.Event2Wrapper
import com.welrotra.model.EventListWrapper
import com.welrotra.model.StockPhoto
import com.welrotra.network.ApiConstants
import com.welrotra.newsfeed.FeedGraphQLClient
import com.welrotra.timber.getLogger
import io.reactivex.Completable
import io.reactivex.Single

@GQLReposScope class EventRepository(
    private val restApi: EventApi,
    private val graphQLClient: FeedGraphQLClient,
    private val appConfigurationStore: AppConfigurationStore
) {
    private val logger = getLogger()
    /**
     * Keyed by event id. Each successful getEvents adds entries, a later response replaces earlier
     * lists for the same id, and nothing here removes them.
     */
    private var duplicateEventMap = emptyMap<Long, List<Event2>>()
    /**
     * Empty until fetchEventStockPhotos succeeds, which is the only place that assigns it.
     */
    var stockEventPhotos: List<StockPhoto> = emptyList()
        private set

    fun getEvents(eventFilterType: EventFilterType): Single<EventListWrapper> {
        // The merge runs only on success, and only once the returned Single is subscribed.
        return restApi.getEvents(eventFilterType.pathName).doOnSuccess { duplicateEventMap = duplicateEventMap + it.duplicates }
    }

    fun getEvent(id: String): Single<Event2Wrapper> {
        return restApi.getEvent(id)
    }

    fun getEventDuplicatesForId(id: Long?): List<Event2>? {
        // A null id and an id missing from the map both give null.
        return id?.let { duplicateEventMap[it] }
    }

    fun rsvpEvent(id: String, response: Int, numAdults: Int, numChildren: Int, comment: String): Single<Event2Wrapper> {
        return restApi.rsvpEvent(id, response, numAdults, numChildren, comment)
    }

    fun flagEvent(id: String, reason: ApiConstants.APIFlagReasonType, detail: String): Completable {
        // The content type is fixed to the event kind, so this can only flag events.
        return restApi.flagEvent(id, ApiConstants.APIFlaggableContentType.EVENT.id, reason.id, detail)
    }

    fun createEvent(
        title: String,
        description: String?,
        address: String,
        locationName: String,
        latitude: Double?,
        longitude: Double?,
        startTime: String,
        endTime: String?,
        isPublic: Boolean,
        shouldAnnounce: Boolean,
        groupId: String?,
        neighborhoodId: String?,
        selectiveHoods: List<String>?,
        stockPhoto: String?,
        imagePath: MediaPath?
    ): Single<String> {
        // The category is always sent as absent. Nullable arguments go into Input.optional, and
        // null selective hoods become an empty list.
        return graphQLClient.createEvent(
            CreateEventInput(
                title = title,
                location = EventLocationInput(
                    Input.optional(createGeoPoint(latitude, longitude)),
                    address = address,
                    locationName = locationName,
                ),
                announceToNeighbors = shouldAnnounce,
                isPublic = isPublic,
                category = Input.absent(),
                description = Input.optional(description),
                startTime = startTime,
                endTime = Input.optional(endTime),
                groupId = Input.optional(groupId),
                neighborhoodId = Input.optional(neighborhoodId),
                nearbySelectiveHoods = selectiveHoods ?: emptyList(),
                stockPhoto = Input.optional(createStockPhoto(stockPhoto)),
                imageS3Paths = Input.optional(createEventPhoto(imagePath)),
                shouldUpdateAuthor = Input.optional(true)
         ))
            .map { response -> response.createEvent.event.fragments.eventFragment.legacyEventId }
            .firstOrError()
    }

    fun editEvent(
        id: String,
        title: String,
        description: String?,
        address: String,
        locationName: String,
        latitude: Double?,
        longitude: Double?,
        startTime: String,
        endTime: String?,
        isPublic: Boolean,
        shouldAnnounce: Boolean,
        groupId: String?,
        neighborhoodId: String?,
        selectiveHoods: List<String>?,
        stockPhoto: String?,
        imagePath: MediaPath?
    ): Single<String> {
        // Builds the same input as createEvent with the event id added, and reads the returned id
        // through the same fragment path.
        return graphQLClient.updateEvent(
            UpdateEventInput(
                id = id,
                title = title,
                location = EventLocationInput(
                    Input.optional(createGeoPoint(latitude, longitude)),
                    address = address,
                    locationName = locationName,
                ),
                announceToNeighbors = shouldAnnounce,
                isPublic = isPublic,
                category = Input.absent(),
                description = Input.optional(description),
                startTime = startTime,
                endTime = Input.optional(endTime),
                groupId = Input.optional(groupId),
                neighborhoodId = Input.optional(neighborhoodId),
                nearbySelectiveHoods = selectiveHoods ?: emptyList(),
                stockPhoto = Input.optional(createStockPhoto(stockPhoto)),
                imageS3Paths = Input.optional(createEventPhoto(imagePath)),
                shouldUpdateAuthor = Input.optional(true)
            ))
            .map { response -> response.updateEvent.event.fragments.eventFragment.legacyEventId }
            .firstOrError()
    }

    private fun createStockPhoto(stockPhoto: String?): EventStockPhoto? {
        return stockPhoto?.let {
            // A null name gives null, which the callers wrap as an optional stock photo.
            EventStockPhoto.safeValueOf(it)
        }
    }

    private fun createEventPhoto(imagePath: MediaPath?): EventImageAttachmentInput? {
        // The filename and path fill the required fields, while bucket, url and checksum are
        // passed as optional inputs.
        return imagePath?.let { EventImageAttachmentInput(
            originalFileName = it.filename,
            s3Path = it.path,
            s3BucketKey = Input.optional(it.bucket),
            url = Input.optional(it.url),
            checksum = Input.optional(it.checksum)
        )}
    }

    private fun createGeoPoint(latitude: Double?, longitude: Double?): GeoPointInput? {
        // Both coordinates are needed. For example, latitude 40.7 with a null longitude gives
        // null, so the location carries only the address and name.
        if ((latitude == null) || (longitude == null)) {
            return null
        }
        return GeoPointInput(latDegrees = latitude, lonDegrees = longitude)
    }

    fun deleteEvent(id: String): Completable {
        // Only completion or error of the delete stream matters, because emitted responses are
        // discarded.
        return graphQLClient.deleteEvent(id).ignoreElements()
    }

    @SuppressLint("CheckResult")
    fun fetchEventStockPhotos() {
        // The disposable is discarded, so nothing here can cancel the request. On failure the
        // error is only logged and the previous list stays in place.
        restApi.getEventStockPhotos().subscribe({
            stockEventPhotos = it.event.stockPhotos
        }, {
            logger.w(it, "Can't parse event stock photos")
        })
    }
}
