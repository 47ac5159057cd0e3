/*
 * Runs the NeighborYouKnow GraphQL query through Apollo, adapts the call to an RxJava Single and
 * maps the response data into the model.
 */
package com.welrotra.neighborYouKnow.repository

import com.apollographql.apollo.ApolloClient
import com.welrotra.apollo.NeighborYouKnowQuery
import com.welrotra.neighborYouKnow.model.NeighborYouKnow
import com.welrotra.network.graphql.toSingle
import io.reactivex.Single

/** Repository for fetching NeighborYouKnow data */
class NeighborYouKnowRepository(private val apolloClient: ApolloClient) {

  fun fetchNeighborYouKnow(neighborId: String): Single<NeighborYouKnow> {
    return apolloClient.query(NeighborYouKnowQuery(neighborId)).toSingle().toNeighborYouKnow()
  }

  /**
   * The model is built only when the Single succeeds; errors pass through map untouched.
   */
  private fun Single<NeighborYouKnowQuery.Data>.toNeighborYouKnow(): Single<NeighborYouKnow> =
      map { NeighborYouKnow(it) }

}
