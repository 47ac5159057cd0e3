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

    fun claimBusiness(
        businessName: String,
        phone: String?,
        email: String?,
        websiteUrl: String?,
        fullAddress: String?,
        isDeferrable: Boolean,
        showPhone: Boolean,
        pageId: String?,
        savedBusinessCategories: List<BusinessCategory>
    ): Single<ClaimBusinessResponse> {
        // Each category id is sent with a prefix, so id 12 goes out as "businessCategory_12"; an
        // empty list sends an empty id list.
        val contactDetails = BusinessPageContactInfoInputGQLType(
            email = Input.optional(email),
            phone = Input.optional(phone),
            websiteUrl = Input.optional(websiteUrl),
            showPhone = Input.optional(showPhone),
            categoryIds = Input.optional(savedBusinessCategories.map { "businessCategory_${it.id}" })
        )

        // Without an address no detail object is built, so businessName and isDeferrable are not
        // sent at all in that case.
        val businessPageDetailInputGQLType = fullAddress?.let {
            BusinessPageDetailInputGQLType(
                name = businessName,
                fullAddress = fullAddress,
                isUnpublished = isDeferrable
            )
        }
        // A non-null pageId is prefixed, so "42" is sent as "page_42"; a null pageId stays null.
        val businessResponse = apolloClient.mutate(
            ClaimBusinessPageMutation(
                ClaimBusinessPageInput(
                    Input.optional(pageId?.let { "page_$it" }),
                    Input.optional(businessPageDetailInputGQLType),
                    contactDetails
                )
            )
        ).toSingle().map {
            // Any mutation error reaches the subscriber as a failed Single rather than a response.
            ClaimBusinessResponse(pageId = it.claimBusinessPage.pageId)
        }
        return businessResponse
    }
}
