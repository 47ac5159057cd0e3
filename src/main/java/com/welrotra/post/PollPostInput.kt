/*
 * Builds the GraphQL input for creating a poll post from the question, description, option texts,
 * audience and reminder version. The audience type decides which of group, neighborhood, leads
 * flag or nearby hood list goes into an intermediate PollAudienceParams, whose fields are then
 * turned into string ids and optional inputs. Subject and body are sent as absent, the source is
 * fixed to the Android mobile value, and the reminder version is wrapped in Input.optional even
 * when it is null.
 */
package com.welrotra.post

import com.apollographql.apollo.api.Input
import com.welrotra.apollo.type.CreatePostInput
import com.welrotra.apollo.type.PollInput
import com.welrotra.apollo.type.PostSource
import com.welrotra.network.ApiConstants

/**
 * Create a PollPost CreatePostInput from several of its parameters.
 */
fun createPollPostInput(
    audienceId: Long,
    nearbyHoodIds: Set<Long>,
    audienceType: ApiConstants.APIAudienceType,
    pollQuestion: String,
    pollDescription: String,
    pollOptionList: List<String>,
    reminderVersion: Int?
): CreatePostInput {

    /***************************************************************************
     * Poll Content
     **************************************************************************/

    val poll = Input.optional(
        PollInput(
            question = pollQuestion,
            description = Input.optional(pollDescription),
            optionList = pollOptionList
        )
    )
    /***************************************************************************
     * (END) Poll Content
     **************************************************************************/

    /***************************************************************************
     * Audience Data
     **************************************************************************/

    val audienceParams = when (audienceType) {
        // group
        ApiConstants.APIAudienceType.GROUP -> PollAudienceParams(
            group = audienceId
        )

        // neighborhood
        ApiConstants.APIAudienceType.NEIGHBORHOOD -> PollAudienceParams(
            neighborhood = audienceId,
            leadsPost = false
        )

        // legacy leads post
        ApiConstants.APIAudienceType.NEARBYLEADS -> PollAudienceParams(
            neighborhood = audienceId,
            leadsPost = true
        )

        // legacy nearby
        ApiConstants.APIAudienceType.NEARBY,
        // new nearby
        ApiConstants.APIAudienceType.SELECTIVE_NEARBY -> {
            // Both nearby types ignore audienceId and send the selected hood ids instead, and
            // later each id is rendered as a decimal string, so hoods 3 and 9 become "3" and "9".
            // Every other type, including any that falls to the else branch, uses audienceId as a
            // neighborhood, and NEARBYLEADS differs from NEIGHBORHOOD only by setting leadsPost to
            // true.
            PollAudienceParams(
                nearbySelectiveHoods = ArrayList(nearbyHoodIds)
            )
        }

        else -> PollAudienceParams(
            neighborhood = audienceId,
            leadsPost = false
        )
    }

    /***************************************************************************
     * (END) Audience Data
     **************************************************************************/

    return CreatePostInput(
        // Audience
        groupId = Input.optional(audienceParams.group?.toString()),
        neighborhoodId = Input.optional(audienceParams.neighborhood?.toString()),
        nearbySelectiveHoods = Input.optional(audienceParams.nearbySelectiveHoods?.map { id ->
            id.toLong().toString()
        }),
        leads_group = Input.optional(audienceParams.leadsPost),

        // Poll Input data
        poll = poll,
        postSource = PostSource.MOBILE_ANDROID,

        // Not using for Poll post
        subject = Input.absent(),
        body = Input.absent(),

        // Remind config data
        reminderVersion = Input.optional(reminderVersion)
    )
}
