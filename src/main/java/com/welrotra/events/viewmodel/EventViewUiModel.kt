/*
 * Builds the display model for one event by pairing the raw Event2 with an Event2Extras of derived
 * values. The factory takes the neighborhood name from the content store's audience stubs, or from
 * the author's neighborhood. It builds scope and audience text through the resource fetcher,
 * decides upcoming versus past from the current time, and checks authorship against the current
 * session. Last, it fills the extras' attendee lists from the event's RSVPs and writes each
 * responder's profile into the user stubs, so create changes the content store as well as reading
 * it.
 */
package com.welrotra.events.viewmodel

import com.welrotra.model.Event.EventRowType
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.events.R
import com.welrotra.model.Event2
import com.welrotra.model.Event2RSVP
import com.welrotra.model.EventAttendee
import com.welrotra.model.audience.getName
import com.welrotra.network.ApiConstants.RSVPStatus
import com.welrotra.store.ContentStore
import java.util.Date

data class EventViewUiModel(
        val event: Event2,
        val extras: Event2Extras
) {
    companion object {
        fun create(event2: Event2,
                   contentStore: ContentStore,
                   resourceFetcher: ResourceFetcher
        ): EventViewUiModel {
            val audienceStubs = contentStore.audienceStubs
            // A missing origination id is looked up as 0L; when neither that lookup nor the
            // author's neighborhood gives a name, hoodName is empty and getAudienceDescription
            // then returns an empty string.
            val hoodName = audienceStubs.getNeighborhood(event2.originationNeighborhoodId ?: 0L).orNull()?.getName()
                    ?: event2.author?.neighborhood?.getName() ?: ""

            val hoodCount = event2.audience?.neighborhoodIds?.size ?: 0
            // Scope text sent with the event wins; otherwise the plural form of the audience
            // neighborhood count is used, so 3 ids give the quantity-3 form and a missing audience
            // counts as 0.
            val scopeText = if (event2.scopeText.isNotEmpty()) {
                event2.scopeText
            } else {
                resourceFetcher.getQuantityString(R.plurals.nearby_neighborhood_count, hoodCount, hoodCount)
            }

            // Ongoing events are grouped with upcoming ones; an event whose start equals the
            // current instant matches neither check and so becomes PAST.
            val isUpcoming = isUpcoming(event2) || isOngoing(event2)
            // Both null checks are needed because comparing the ids alone would treat a missing
            // author and a missing session as a match.
            val currentUserIsAuthor = (event2.author != null
                    && contentStore.getCurrentUserSession() != null
                    && event2.author?.id == contentStore.getCurrentUserSession()?.id)

            // The free-form location is used only when the first address line is empty.
            val eventLocationDescription = if (event2.addressLineOne.isEmpty()) event2.location else event2.addressLineOne
            val audienceDescription = getAudienceDescription(hoodName, hoodCount, resourceFetcher)
            val photoUrls = event2.eventPhotos.map { it.photoUrl }
            val rsvpStatus = event2.rsvp?.response
            val eventRowType = if (isUpcoming) EventRowType.UPCOMING else EventRowType.PAST
            val extras = Event2Extras(hoodName,
                    scopeText,
                    eventLocationDescription,
                    audienceDescription,
                    photoUrls,
                    hoodCount,
                    rsvpStatus,
                    isUpcomingOrOngoing = isUpcoming,
                    rowType = eventRowType,
                    isUserOwner = currentUserIsAuthor
            )

            // extras is changed after construction: its attendee lists and totals are filled here,
            // before the model is returned.
            setAttendingUsers(event2, extras, contentStore)
            return EventViewUiModel(event2, extras)
        }

        private fun isUpcoming(event2: Event2): Boolean {
            return event2.startTime.after(Date())
        }

        private fun isOngoing(event2: Event2): Boolean {
            val now = Date()
            // An event that has started and has no end time counts as ongoing with no limit.
            return event2.startTime.before(now) && (event2.endTime == null || event2.endTime?.after(now) == true)
        }

        private fun setAttendingUsers(event2: Event2, extras: Event2Extras, contentStore: ContentStore) {
            for (rsvp in event2.rsvps) {
                // Responses other than YES, NO and MAYBE add no attendee.
                when (rsvp.response) {
                    RSVPStatus.YES -> extras.usersAttending.add(getEventAttendee(rsvp, contentStore))
                    RSVPStatus.NO -> extras.usersNotAttending.add(getEventAttendee(rsvp, contentStore))
                    RSVPStatus.MAYBE -> extras.usersMaybeAttending.add(getEventAttendee(rsvp, contentStore))
                    else -> {
                    }
                }

            }
            // Totals come from the event's response counts, not from the sizes of the lists above,
            // so they can differ from the number of RSVPs listed; a missing key leaves the total
            // as Event2Extras set it.
            event2.responseCounts[RSVPStatus.YES]?.let {
                extras.totalAttending = it.toInt()
            }
            event2.responseCounts[RSVPStatus.MAYBE]?.let {
                extras.totalMaybeAttending = it.toInt()
            }
        }

        private fun getEventAttendee(rsvp: Event2RSVP, contentStore: ContentStore): EventAttendee {
            // The attendee keeps only the comment and profile id, so the full profile is stored in
            // the user stubs here.
            contentStore.userStubs.putUserLiteProfile(rsvp.userProfile)
            return EventAttendee(rsvp.comment, rsvp.userProfile.id)
        }

        private fun getAudienceDescription(
                hoodObject: String,
                hoodCount: Int,
                resourceFetcher: ResourceFetcher
        ): String {
            // The named neighborhood is shown by name, the remaining ones as a count
            val audienceSize = hoodCount - 1

            // With hoodCount 4 the text is the name plus the plural form for 3 nearby
            // neighborhoods, put into the private-calendar string; with a count of 1 or 0 only the
            // name is used.
            if (hoodObject.isNotEmpty() && audienceSize > 0) {
                val calendarName = String.format("%s + %s",
                        hoodObject,
                        String.format(resourceFetcher.getQuantityString(
                                R.plurals.event_audience_description_nearby_neighborhoods,
                                audienceSize), audienceSize.toString())
                )
                return String.format(resourceFetcher.getString(R.string.event_detail_private_calendar), calendarName)
            } else if (hoodObject.isNotEmpty()) {
                return String.format(resourceFetcher.getString(R.string.event_detail_private_calendar), hoodObject)
            }
            // An empty neighborhood name gives an empty description whatever the count.
            return ""
        }
    }
}
