package com.welrotra.composition.model

import com.welrotra.apollo.GeotaggingNUXQuery
import com.welrotra.apollo.fragment.AllAudienceNUXStateContentFragment
import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.feedmodel.AllAudienceNUXStateModel
import com.welrotra.feedmodel.AllAudienceNuxStateContent
import com.welrotra.feedmodel.AllAudienceNuxStatePage
import com.welrotra.feedmodel.ViewEventModel
import com.welrotra.gql.toModel

/**
 * Throws a NullPointerException when content is absent, so only states that carry content can be
 * mapped.
 */
private fun GeotaggingNUXQuery.AsGeotaggingNUXState.toModel(): GeotaggingNUXModel {
    return GeotaggingNUXModel(
        this.isEnabled,
        this.contentId,
        this.content!!.coachmarkTitle.fragments.styledTextFragment.toModel(),
        this.content!!.coachmarkDescription.fragments.styledTextFragment.toModel()
    )
}

/**
 * A missing content fragment leaves the model's content null instead of failing, unlike the
 * geotagging mapping.
 */
private fun NuxStatesFragment.AsAllAudienceNUXState.toModel(): AllAudienceNUXStateModel {
    return AllAudienceNUXStateModel(
        this.name.toModel(),
        this.contentId,
        this.viewEvent.let { ViewEventModel(it.name, it.analyticsPayload) },
        this.isEnabled,
        this.content?.fragments?.allAudienceNUXStateContentFragment?.toModel()
    )
}

private fun AllAudienceNUXStateContentFragment.toModel(): AllAudienceNuxStateContent {
    return AllAudienceNuxStateContent(
        this.coachmarkTitle.fragments.styledTextFragment.toModel(),
        this.coachmarkDescription.fragments.styledTextFragment.toModel(),
        this.coachmarkLearnMore.fragments.styledButtonFragment.toModel(),
        this.coachmarkDismiss.fragments.styledButtonFragment.toModel(),
        this.pages.toModel()
    )
}

/**
 * Returns one inner list per page, in page order, each holding that page's content items; every
 * item's image, text and button may be null.
 */
private fun List<AllAudienceNUXStateContentFragment.Page>.toModel(): List<List<AllAudienceNuxStatePage>> {
    return this.map { it.fragments.allAudienceNUXStatePageFragment }.map {
        it.content.map {
            AllAudienceNuxStatePage(
                image = it.fragments.styledImageFragment?.toModel(),
                text = it.fragments.styledTextFragment?.toModel(),
                button = it.fragments.styledButtonFragment?.toModel()
            )
        }
    }
}
