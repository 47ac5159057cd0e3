/*
 * Looks up a business to claim in one of two ways and flattens the returned
 * businessVerificationFragment into a BusinessSearchResponse. The slug path runs a mutation that
 * starts the claim flow. The name-and-address path runs a query and also returns the gaia id. The
 * two differ on a missing business: the slug path returns a default response, while the search
 * path builds one field by field with fallbacks.
 */
package com.example.businessonboarding.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.example.businessonboarding.model.BusinessCategory
import com.example.businessonboarding.model.BusinessSearchResponse
import com.welrotra.apollo.InitializeBusinessClaimFlowMutation
import com.welrotra.apollo.SearchBusinessQuery
import com.welrotra.apollo.type.InitializeBusinessClaimFlowInput
import com.welrotra.network.graphql.toSingle
import io.reactivex.Single

class SearchBusinessRepository(private val apolloClient: ApolloClient) {

    /**
     * If the business or its fragment is absent, the map returns a default
     * BusinessSearchResponse() instead of an error. The gaiaId field is never set on this path.
     */
    fun businessSearchWithSlug(slug: String, slugToken: String?): Single<BusinessSearchResponse> =
        apolloClient.mutate(
            InitializeBusinessClaimFlowMutation(
                InitializeBusinessClaimFlowInput(
                    slug = Input.optional(slug),
                    slugToken = Input.optional(slugToken)
                )
            )
        )
            .toSingle()
            .map { response ->
                val business = response.initializeBusinessClaimFlow.business
                    ?.fragments?.businessVerificationFragment ?: return@map BusinessSearchResponse()
                // A legacyTopicId that is not numeric makes toInt throw, and RxJava's map turns
                // that into an error on the Single. A null deferrable flag counts as false.
                return@map BusinessSearchResponse(
                    businessCategories = business.topics.map { topic ->
                        BusinessCategory(topic.legacyTopicId.toInt(), topic.name)
                    },
                    avatarPhoto = business.avatarPhoto.url,
                    businessName = business.name,
                    businessEmail = business.email,
                    businessFullAddress = business.address?.formatted,
                    businessWebsite = business.websiteUrl,
                    hasOwner = business.owner != null,
                    isDeferrable = business.businessClaimVerification.deferrable ?: false,
                    pageId = business.legacyBusinessId,
                    phoneNumber = business.businessClaimVerification.verifiablePhoneNumber,
                    recommendationCount = business.recommendations.globalSupporterCount,
                    requiresVerification = business.businessClaimVerification.required,
                )
            }

    /**
     * Both inputs are passed straight to the query, with no trimming or checks.
     */
    fun businessSearch(businessName: String, businessAddress: String): Single<BusinessSearchResponse> =
        apolloClient.query(
            SearchBusinessQuery(businessName, businessAddress)
        )
            .toSingle()
            .map { response ->
                val gaiaId = response.searchBusiness?.gaiaBusinessId
                // The gaia id is read separately from the business, so a search result without a
                // claimable business can still carry it.
                val business = response.searchBusiness?.business
                    ?.fragments?.businessVerificationFragment
                // With no business, every field falls back: an empty category list, null text
                // fields, 0 recommendations, and false for hasOwner, isDeferrable and
                // requiresVerification.
                BusinessSearchResponse(
                    businessCategories = business?.topics?.map { topic ->
                        BusinessCategory(topic.legacyTopicId.toInt(), topic.name)
                    } ?: emptyList(),
                    avatarPhoto = business?.avatarPhoto?.url,
                    businessName = business?.name,
                    businessEmail = business?.email,
                    businessFullAddress = business?.address?.formatted,
                    businessWebsite = business?.websiteUrl,
                    hasOwner = business?.owner != null,
                    isDeferrable = business?.businessClaimVerification?.deferrable ?: false,
                    gaiaId = gaiaId,
                    pageId = business?.legacyBusinessId,
                    phoneNumber = business?.businessClaimVerification?.verifiablePhoneNumber,
                    recommendationCount = business?.recommendations?.globalSupporterCount ?: 0,
                    requiresVerification = business?.businessClaimVerification?.required ?: false,
                )
            }
}
