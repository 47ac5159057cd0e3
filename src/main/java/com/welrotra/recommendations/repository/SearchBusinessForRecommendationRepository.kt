package com.welrotra.recommendations.repository

import com.apollographql.apollo.ApolloClient
import com.welrotra.apollo.FindBusinessForDirectRecQuery
import com.welrotra.network.graphql.toObservable
import com.welrotra.recommendations.models.BusinessForRecommendationModel
import io.reactivex.Observable

/**
 * Repository used to search for businesses to recommend
 */
class SearchBusinessForRecommendationRepository(
    private val apolloClient: ApolloClient
) {

    /**
     * Fetches a list of businesses based on a search input
     * It also fetches the amount of global recommendations
     * @param input text to search on to fetch businesses
     */
    fun fetchBusinessesForRecommendation(input: String): Observable<List<BusinessForRecommendationModel>> {
        // Results that are not businesses are filtered out first, so the list can be shorter than
        // findBusiness. A missing id or name becomes an empty string and a missing count becomes
        // 0, while location and photo stay null.
        return apolloClient
            .query(FindBusinessForDirectRecQuery(input))
            .toObservable()
            .map { response ->
                response.findBusiness.filter { businessResult ->
                    businessResult.asBusiness != null
                }.map { filteredResult ->

                    BusinessForRecommendationModel(
                        businessId = filteredResult.asBusiness?.id ?: "",
                        businessName = filteredResult.asBusiness?.name ?: "",
                        businessLocation = filteredResult.asBusiness?.address?.formatted,
                        businessPhotoUrl = filteredResult.asBusiness?.avatarPhoto?.url,
                        recommendationCount = filteredResult.asBusiness?.recommendations?.globalSupporterCount ?: 0
                    )
                }
            }
    }
}
