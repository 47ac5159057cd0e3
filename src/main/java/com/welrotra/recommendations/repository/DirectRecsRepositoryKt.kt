/*
 * Turns the all-audience NUX state from the GraphQL response into feed models. The repository's
 * audience fetch calls the internal converter, which passes its content to the private content
 * converter, which in turn maps the pages. JvmName sets the Java class name for these top-level
 * functions.
 */
@file:JvmName("DirectRecsRepositoryKt")

package com.welrotra.recommendations.repository

import com.welrotra.apollo.fragment.AllAudienceNUXStateContentFragment
import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.feedmodel.AllAudienceNUXStateModel
import com.welrotra.feedmodel.AllAudienceNuxStateContent
import com.welrotra.feedmodel.AllAudienceNuxStatePage
import com.welrotra.feedmodel.ViewEventModel
import com.welrotra.gql.toModel

/**
 * content stays null when either the content or its fragment is missing.
 */
internal fun NuxStatesFragment.AsAllAudienceNUXState.toModel() =
    AllAudienceNUXStateModel(
        name.toModel(),
        contentId,
        viewEvent = ViewEventModel(viewEvent.name, viewEvent.analyticsPayload),
        isEnabled = isEnabled,
        content = content?.fragments?.allAudienceNUXStateContentFragment?.toModel()
    )

private fun AllAudienceNUXStateContentFragment.toModel() =
    AllAudienceNuxStateContent(
        coachmarkTitle = coachmarkTitle.fragments.styledTextFragment.toModel(),
        coachmarkDescription = coachmarkDescription.fragments.styledTextFragment.toModel(),
        coachmarkLearnMore = coachmarkLearnMore.fragments.styledButtonFragment.toModel(),
        coachmarkDismiss = coachmarkDismiss.fragments.styledButtonFragment.toModel(),
        pages = pages.toModel()
    )

/**
 * Pages stay nested: each page becomes a list of its content items in order, so two pages holding
 * three items and one item give a two-element list with inner sizes three and one.
 */
private fun List<AllAudienceNUXStateContentFragment.Page>.toModel() =
    map { page ->
        page.fragments.allAudienceNUXStatePageFragment.content.map {
            // The image, text and button are each null when their fragment is absent.
            AllAudienceNuxStatePage(
                styledImage = it.fragments.styledImageFragment?.toModel(),
                styledText = it.fragments.styledTextFragment?.toModel(),
                styledButton = it.fragments.styledButtonFragment?.toModel()
            )
        }
    }
