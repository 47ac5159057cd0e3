package com.welrotra.recommendations.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.BusinessCreateDirectRecMutation
import com.welrotra.apollo.FindBusinessNameQuery
import com.welrotra.apollo.type.BusinessCreateDirectRecommendationInput
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.feedmodel.AllAudienceNUXStateModel
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.gql.toModel
import com.welrotra.network.graphql.toCompletable
import com.welrotra.network.graphql.toSingle
import com.welrotra.newsfeed.FeedGraphQLClient
import io.reactivex.Completable
import io.reactivex.Single

class DirectRecsRepository(
    private val apolloClient: ApolloClient,
    private val feedGraphQLClient: FeedGraphQLClient
) {

    /**
     * Overwritten on every getAudiences call. It becomes null when the user carries no
     * all-audience NUX state.
     */
    private var allAudienceNuxStates: AllAudienceNUXStateModel? = null

    /**
     * Fetches a business name based on a business id
     * @param businessId Welrotra business id
     */
    fun fetchBusinessName(businessId: String): Single<String?> {
        return apolloClient
            .query(FindBusinessNameQuery(businessId))
            .toSingle()
            .map { findBusinessNameResponse ->
                findBusinessNameResponse.business?.name
            }
    }

    /**
     * Submits a comment for the provided [businessId]
     * @param businessId the business id to submit the comment for
     * @param comment the comment to submit for the business
     * @param initSource the originating location the recommendation comment was
     * made in the app
     * @return a Completable stream which will complete after the mutation request
     * finishes
     */
    fun submitRecommendationComment(
        businessId: String,
        comment: String,
        privacyPolicyVersion: String?,
        initSource: TagInitSource
    ): Completable {

        // privacyPolicyVersion may be null, while comment and initSource are always set.
        val recommendBusinessInput = BusinessCreateDirectRecommendationInput(
            businessId = Input.optional(businessId),
            privacyPolicyVersion = Input.optional(privacyPolicyVersion),
            comment = comment,
            initSource = initSource
        )

        return apolloClient.mutate(
            BusinessCreateDirectRecMutation(input = recommendBusinessInput)
        ).toCompletable()
    }

    /**
     * Fetches a user's neighborhood/nearby/all/group audiences.
     * @param fetchGroups set false to exclude groups from the result
     * @return a [Single] containing a list of available neighborhood/nearby/all/group audiences
     */
    fun getAudiences(fetchGroups: Boolean = true): Single<List<AvailableAudienceModel>> {
        return feedGraphQLClient.fetchAvailableAudiences().map { response ->
            val me = response.me!!
            val neighborhood = me.neighborhood?.shortName
            // Keeps only the first all-audience NUX state. The result is null if the user, the
            // fragment or the state list is absent.
            allAudienceNuxStates = me.user?.fragments?.nuxStatesFragment?.nuxStates?.filter {
                it.asAllAudienceNUXState != null
            }?.map {
                it.asAllAudienceNUXState
            }?.firstOrNull {
                it != null
            }?.toModel()

            // Fragments are tried in order and the first match wins. Audiences matching none of
            // them are dropped by mapNotNull, as are group audiences when fetchGroups is false.
            me.availableAudiences.mapNotNull { availableAudience ->
                availableAudience.fragments.neighborhoodAudienceFragment?.toModel(neighborhood)
                    ?: availableAudience.fragments.nearbyNeighborhoodAudienceFragment?.toModel(neighborhood)
                    ?: availableAudience.fragments.distributedAudienceFragment?.toModel(
                        nuxStates = allAudienceNuxStates
                    )
                    ?: if (fetchGroups) {
                        // A null isLead counts as false.
                        availableAudience.fragments.groupAudienceFragment?.toModel(
                            isLead =
                                availableAudience.fragments.groupAudienceFragment?.isLead == true
                        )
                    } else {
                        null
                    }
            }
        }
    }
}
