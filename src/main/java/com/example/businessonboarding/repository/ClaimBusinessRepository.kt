/*
 * Claims a business page by sending one GraphQL mutation built from the onboarding form, then maps
 * the reply to a ClaimBusinessResponse holding only the page id. Contact details and chosen
 * categories are always part of the input. The page detail block (name, place id, hideAddress) is
 * added only when a place id is known. A given page id is sent with a prefix.
 */
package com.example.businessonboarding.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.example.businessonboarding.model.BusinessCategory
import com.example.businessonboarding.model.ClaimBusinessResponse
import com.welrotra.apollo.ClaimBusinessPageMutation
import com.welrotra.apollo.type.BusinessPageContactInfoInputGQLType
import com.welrotra.apollo.type.BusinessPageDetailInputGQLType
import com.welrotra.apollo.type.ClaimBusinessPageInput
import com.welrotra.network.graphql.toSingle
import io.reactivex.Single

class ClaimBusinessRepository(private val apolloClient: ApolloClient) {

    /**
     * Returns a Single that emits the claimed page id. Note that hidePage travels in the contact
     * block, not in the page detail block.
     */
    fun claimBusiness(
        businessName: String,
        email: String?,
        phone: String?,
        websiteUrl: String?,
        gaiaBusinessId: String?,
        hideAddress: Boolean,
        hidePage: Boolean,
        pageId: String?,
        savedBusinessCategories: List<BusinessCategory>
    ): Single<ClaimBusinessResponse> {
        // Each category id becomes a prefixed topic id. For example, category 7 becomes
        // "businessCategory_7", and an empty list sends an empty list.
        val contactDetails = BusinessPageContactInfoInputGQLType(
            email = Input.optional(email),
            phoneNumber = Input.optional(phone),
            websiteUrl = Input.optional(websiteUrl),
            hidePage = Input.optional(hidePage),
            topicIds = Input.optional(savedBusinessCategories.map { "businessCategory_${it.id}" })
        )

        // Without a place id no detail object is built, so businessName and hideAddress are not
        // sent at all in that case.
        val businessPageDetailInputGQLType = gaiaBusinessId?.let {
            BusinessPageDetailInputGQLType(
                name = businessName,
                gaiaBusinessId = it,
                hideAddress = hideAddress
            )
        }
        // A pageId of "42" is sent as "page_42". A null pageId stays null, with no prefix applied.
        return apolloClient.mutate(
            ClaimBusinessPageMutation(
                ClaimBusinessPageInput(
                    Input.optional(pageId?.let { "page_$it" }),
                    Input.optional(businessPageDetailInputGQLType),
                    contactDetails
                )
            )
        ).toSingle().map {
            // The page id is read from the server's reply, not echoed from the pageId argument.
            ClaimBusinessResponse(pageId = it.claimBusinessPage.pageId)
        }
    }
}
