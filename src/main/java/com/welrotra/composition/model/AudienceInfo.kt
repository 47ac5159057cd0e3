/*
 * Collects the audiences a post can target as id-to-name pairs: nearby neighborhoods and groups,
 * plus the user's lead flag and optional distribution and NUX state. fromGQL builds it from server
 * audience models, and fromCurrentUserSession builds it from the session and audience stubs. Both
 * paths take the lead flag from the session and the distribution context from the stubs, and only
 * fromGQL sets the NUX state.
 */
package com.welrotra.composition.model

import com.welrotra.audience.AudienceTypeModel
import com.welrotra.feedmodel.AllAudienceNUXStateModel
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.model.audience.getName
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.model.user.PostDistributionContext
import com.welrotra.store.AudienceStubs
import kotlin.jvm.JvmStatic

data class AudienceInfo(
    val nearbyHoods: List<Pair<String, String>>,
    val groups: List<Pair<String, String>>,
    val isLead: Boolean,
    val postDistributionContext: PostDistributionContext? = null,
    val allAudienceNUXStateModel: AllAudienceNUXStateModel? = null
) {
    companion object {
        @JvmStatic
        fun fromGQL(
            availableAudiences: List<AvailableAudienceModel>,
            currentUserSession: CurrentUserSession,
            audienceStubs: AudienceStubs,
            allAudienceNUXStateModel: AllAudienceNUXStateModel?
        ): AudienceInfo {
            var nearbyHoods = mutableListOf<Pair<String, String>>()
            var groups = mutableListOf<Pair<String, String>>()

            // Audiences with a null or empty name are dropped first. The mapped results are
            // discarded, and each audience only appends to the two lists.
            availableAudiences.filter { it.name?.isNotEmpty() == true }.map {
                if (it.audienceType == AudienceTypeModel.NEARBY) {
                    // A NEARBY audience adds its sub-audiences as neighborhoods, not itself, and
                    // adds nothing when subAudiences is null.
                    it.subAudiences?.let { hoodAudiences ->
                        for (hoodAudience in hoodAudiences) {
                            val hoodId = hoodAudience.id
                            val hoodName = hoodAudience.name

                            nearbyHoods.add(hoodId to hoodName)
                        }
                    }
                }

                if (it.audienceType == AudienceTypeModel.GROUP) {
                    // The filter above already required a non-empty name, so this assertion holds.
                    groups.add(it.id to it.name!!)
                }
            }

            return AudienceInfo(
                nearbyHoods,
                groups,
                currentUserSession.isLead,
                audienceStubs.postDistributionContext,
                allAudienceNUXStateModel
            )
        }

        @JvmStatic
        fun fromCurrentUserSession(
            currentUserSession: CurrentUserSession,
            audienceStubs: AudienceStubs
        ): AudienceInfo {
            // Ids the stubs cannot resolve are skipped. For example, ids 12 and 34 with only 12
            // known give one pair, ("12", its name).
            val nearbyHoods = currentUserSession.nearbyNeighborhoods.neighborhoodIds
                .filter {
                    audienceStubs.getNeighborhoodNullable(it.toLong()) != null
                }
                .map {
                    it.toString() to (
                        audienceStubs.getNeighborhoodNullable(it.toLong())?.getName().orEmpty()
                        )
                }

            val groups = currentUserSession.groups.map {
                // A group whose getName() returns null makes this line throw.
                it.id.toString() to it.getName()!!
            }

            return AudienceInfo(
                nearbyHoods,
                groups,
                currentUserSession.isLead,
                audienceStubs.postDistributionContext
            )
        }
    }
}
