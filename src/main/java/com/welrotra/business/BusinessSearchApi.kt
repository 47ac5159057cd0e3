/*
 * Searches businesses through BusinessGraphQLApi and maps each result that carries a business
 * fragment to a BusinessModel.
 */
package com.welrotra.business

import com.welrotra.base.dagger.FeedScope
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.gql.toModel
import io.reactivex.Observable

/**
 * API class for handling business search GraphQL calls.
 */
@FeedScope
class BusinessSearchApi(
    private val businessGraphQLApi: BusinessGraphQLApi
) {
    /**
     * Results whose business fragment is null are dropped. An empty result list yields an empty
     * model list.
     */
    fun search(searchTerm: String): Observable<List<BusinessModel>> {
        return businessGraphQLApi
            .findBusiness(searchTerm)
            .map { queryData -> queryData.findBusiness.mapNotNull { it.fragments.businessFragment?.toModel() } }
    }
}
