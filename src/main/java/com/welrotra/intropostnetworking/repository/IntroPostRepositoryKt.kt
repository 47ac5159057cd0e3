/*
 * Turns IntroPostFlowQuery results into the models the repository stores. toIntroPostData
 * assembles IntroPostData from the audience converter and the card converter. getMadLib splits an
 * option's template into ordered text items and hidden slots.
 */
@file:JvmName("IntroPostRepositoryKt")

package com.welrotra.intropostnetworking.repository

import com.welrotra.apollo.IntroPostFlowQuery
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.intropostnetworking.model.IntroPostCard
import com.welrotra.intropostnetworking.model.IntroPostData
import com.welrotra.intropostnetworking.model.MadLib
import com.welrotra.intropostnetworking.model.MadLibItem

/**
 * The repository uses this as the Throwable message, so callers can tell a too-short body apart
 * from other failures.
 */
const val MIN_COUNT_ERROR = "minCount_error"

private const val MADLIB_KEY = "{}"

private const val WHITE_SPACE_KEY = " "

fun IntroPostFlowQuery.Option.getMadLib(): MadLib {
    var parsedBlockCount = 0
    val parsedMadLibItemList = mutableListOf<MadLibItem>()
    val splitByBlocks = madLib.split(MADLIB_KEY)
    splitByBlocks.forEachIndexed { blockIndex, block ->
        val splitBySpaces = block.split(WHITE_SPACE_KEY)
        splitBySpaces
            .filter { it.isNotEmpty() }
            .forEachIndexed { spaceIndex, part ->
                parsedMadLibItemList.add(
                    // Add space after part if it's not the last part
                    MadLibItem(
                        text = part + if (spaceIndex == splitBySpaces.count { it.isNotEmpty() } - 1 && blockIndex == splitByBlocks.size - 1) "" else WHITE_SPACE_KEY,
                        index = parsedBlockCount++
                    )
                )
            }

        // Each "{}" adds exactly one hidden item after its block. Only the slot before the final
        // block has isIconBelow set.
        if (blockIndex != splitByBlocks.size - 1) {
            parsedMadLibItemList.add(
                MadLibItem(index = parsedBlockCount++, hidden = true, isIconBelow = blockIndex == splitByBlocks.size - 2)
            )
        }
    }

    return MadLib(
        items = parsedMadLibItemList
    )
}

/**
 * The title is taken from the first card's subject. The user's neighborhood short name is used as
 * the descriptionPrefix for every audience.
 */
fun IntroPostFlowQuery.Data.toIntroPostData(): IntroPostData {
    return IntroPostData(
        availableAudience = me?.introPostFlow?.availableAudiences.toAvailableAudience(me?.user?.neighborhood?.shortName),
        cards = me?.introPostFlow?.cards.toListOfIntroPostCards(),
        displayName = me?.user?.name?.fullName,
        instructions = me?.introPostFlow?.instructions,
        ownNeighborhoodId = me?.user?.neighborhood?.id,
        profilePictureUrl = me?.user?.avatar?.image?.url,
        title = me?.introPostFlow?.cards?.firstOrNull()?.introPostSubject
    )
}

fun List<IntroPostFlowQuery.AvailableAudience>?.toAvailableAudience(descriptionPrefix: String?): List<AvailableAudienceModel> {
    if (this == null) return emptyList()
    return mapNotNull {
        // The neighborhood fragment is checked first. An entry with neither fragment maps to null,
        // and mapNotNull drops it.
        val model = it.fragments.neighborhoodAudienceFragment?.let { model ->
            AvailableAudienceModel(
                audienceType = AudienceTypeModel.NEIGHBORHOOD,
                descriptionPrefix = descriptionPrefix,
                id = model.neighborhoodId,
                isSelected = model.isDefault,
                name = model.audienceName.text
            )
        } ?: it.fragments.nearbyNeighborhoodAudienceFragment?.let { model ->
            AvailableAudienceModel(
                audienceType = AudienceTypeModel.NEARBY,
                descriptionPrefix = descriptionPrefix,
                id = model.groupId,
                isSelected = model.isDefault,
                name = model.audienceName.text,
                selectedAudienceIds = model.nearbyAudiences.map { nearbyNeighborhood ->
                    nearbyNeighborhood.neighborhoodId
                }
            )
        }
        model
    }
}

fun List<IntroPostFlowQuery.Card>?.toListOfIntroPostCards(): List<IntroPostCard.FreeFormCard> {
    if (this == null) return emptyList()
    return mapNotNull {
        // Cards that are not freeform are dropped, so the result can be shorter than the input.
        it.asFreeformCard?.let { freeformCard ->
            IntroPostCard.FreeFormCard(
                id = freeformCard.id,
                placeholder = freeformCard.placeholder,
                minCharCount = freeformCard.minCharCount
            )
        }
    }
}
