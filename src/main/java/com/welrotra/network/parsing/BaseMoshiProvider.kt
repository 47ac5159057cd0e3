/*
 * Collects the JSON adapters the network layer uses into one lazily created Moshi.Builder, which
 * MoshiProvider turns into the shared Moshi instance. The property holds a builder, not a built
 * Moshi. Once MoshiProvider.moshi has been read, anything added to this builder afterwards does
 * not reach that instance. Moshi consults added adapters in the order they were added and before
 * its built-in ones, so for the same type and qualifier an earlier entry here wins over a later
 * one.
 */
package com.welrotra.network.parsing

import com.welrotra.leadsnetworking.adapter.LeadsMenuJsonAdapter
import com.welrotra.leadsnetworking.adapter.WelcomeMessageJsonAdapter
import com.welrotra.libraries.logger.adapter.LoggerLevelAdapter
import com.welrotra.libraries.logger.adapter.LoggersConfigAdapter
import com.welrotra.network.parsing.adapter.APIAudienceTypeJsonAdapter
import com.welrotra.network.parsing.adapter.APIBookmarkContentTypeJsonAdapter
import com.welrotra.network.parsing.adapter.APINeighborhoodLockStatusJsonAdapter
import com.welrotra.network.parsing.adapter.AddressModelJsonAdapter
import com.welrotra.network.parsing.adapter.AddressVisibilityAdapter
import com.welrotra.network.parsing.adapter.ArrayListJsonAdapter
import com.welrotra.network.parsing.adapter.CategoryTopicTypeJsonAdapter
import com.welrotra.network.parsing.adapter.ClassifiedStatusJsonAdapter
import com.welrotra.network.parsing.adapter.ConcurrentHashMapJsonAdapter
import com.welrotra.network.parsing.adapter.DateInSecondsJsonAdapter
import com.welrotra.network.parsing.adapter.DateJsonAdapter
import com.welrotra.network.parsing.adapter.DateMilliSecondJsonAdapter
import com.welrotra.network.parsing.adapter.DateTimeRfc3339JsonAdapter
import com.welrotra.network.parsing.adapter.Event2JsonAdapter
import com.welrotra.network.parsing.adapter.FeatureMessageTypeJsonAdapter
import com.welrotra.network.parsing.adapter.LatLngBoundsJsonAdapter
import com.welrotra.network.parsing.adapter.LinkTypeJsonAdapter
import com.welrotra.network.parsing.adapter.OrgJsonObjectJsonAdapter
import com.welrotra.network.parsing.adapter.PetTypeJsonAdapter
import com.welrotra.network.parsing.adapter.PlotOccupancyStatusJsonAdapter
import com.welrotra.network.parsing.adapter.PolygonOptionsJsonAdapter
import com.welrotra.network.parsing.adapter.PostMuteStatusJsonAdapter
import com.welrotra.network.parsing.adapter.ProfileMuteStatusJsonAdapter
import com.welrotra.network.parsing.adapter.ProfileViewTypeJsonAdapter
import com.welrotra.network.parsing.adapter.RSVPStatusJsonAdapter
import com.welrotra.network.parsing.adapter.ReportUserStatusJsonAdapter
import com.welrotra.network.parsing.adapter.TrackingEventJsonAdapter
import com.welrotra.network.parsing.adapter.UuidMoshiAdapter
import com.welrotra.remindernetworking.adapter.ReminderJsonAdapter
import com.welrotra.search.model.ContentResult
import com.welrotra.search.model.ContentResults
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

object BaseMoshiProvider {
    /**
     * The lazy delegate creates and configures the builder once, on first access, using the
     * default synchronized mode, so every reader gets the same builder object.
     */
    val moshi by lazy {
        Moshi.Builder().apply {
            add(UuidMoshiAdapter)
            // Plain Date values are read and written as epoch milliseconds, with no unit
            // conversion.
            add(DateJsonAdapter)
            // Date values marked @SecondsToMs use epoch seconds instead: reading multiplies by
            // 1000, and writing divides by 1000 and truncates. The annotation is what keeps this
            // adapter apart from DateJsonAdapter above.
            add(DateInSecondsJsonAdapter)
            // Factories are asked once per requested type and return null for types they do not
            // handle, which lets Moshi move on to the next adapter.
            add(ConcurrentHashMapJsonAdapter.Factory)
            add(ArrayListJsonAdapter.Factory)
            add(LatLngBoundsJsonAdapter)
            add(PolygonOptionsJsonAdapter)
            add(APINeighborhoodLockStatusJsonAdapter)
            add(FeatureMessageTypeJsonAdapter)
            // This adapter converts Long values marked @SecondsToMs, not Date, so it does not
            // compete with the seconds-based Date adapter.
            add(DateMilliSecondJsonAdapter)
            add(PetTypeJsonAdapter)
            add(ProfileViewTypeJsonAdapter)
            add(ProfileMuteStatusJsonAdapter)
            add(ReportUserStatusJsonAdapter)
            add(LinkTypeJsonAdapter)
            add(CategoryTopicTypeJsonAdapter)
            add(ClassifiedStatusJsonAdapter)
            add(APIAudienceTypeJsonAdapter)
            add(RSVPStatusJsonAdapter)
            add(APIBookmarkContentTypeJsonAdapter)
            add(PlotOccupancyStatusJsonAdapter)
            // AddressModel is read from a JSON array rather than an object; see that adapter for
            // the expected element order.
            add(AddressModelJsonAdapter)
            add(PostMuteStatusJsonAdapter)
            add(DateTimeRfc3339JsonAdapter)
            add(Event2JsonAdapter)
            add(WelcomeMessageJsonAdapter)
            add(OrgJsonObjectJsonAdapter)
            add(LoggerLevelAdapter)
            add(LoggersConfigAdapter)
            add(LeadsMenuJsonAdapter)
            add(ReminderJsonAdapter)
            add(TrackingEventJsonAdapter.Factory)
            // The subtype of ContentResult is chosen from the label in the content_type field, so
            // "poll" yields PollResult. No default is set, so a missing or unlisted label makes
            // parsing fail.
            add(PolymorphicJsonAdapterFactory.of(ContentResult::class.java, "content_type")
                    .withSubtype(ContentResults.StoryResult::class.java, "story")
                    .withSubtype(ContentResults.ClassifiedResult::class.java, "classified")
                    .withSubtype(ContentResults.PollResult::class.java, "poll")
                    .withSubtype(ContentResults.EventResult::class.java, "event"))
            add(AddressVisibilityAdapter)
        }
    }
}
