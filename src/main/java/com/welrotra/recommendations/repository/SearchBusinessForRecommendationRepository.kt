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
                        id = filteredResult.asBusiness?.id ?: "",
                        name = filteredResult.asBusiness?.name ?: "",
                        address = filteredResult.asBusiness?.address?.formatted,
                        avatarUrl = filteredResult.asBusiness?.avatarPhoto?.url,
                        recCount = filteredResult.asBusiness?.recommendations?.globalSupporterCount ?: 0
                    )
                }
            }
    }
}
