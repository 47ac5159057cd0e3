/*
 * Singleton Function1 reader that builds FollowedNeighborhoodsQuery.Me from a ResponseReader
 * through the Me companion's invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
internal object FollowedNeighborhoodsQueryMeReader : Function1<ResponseReader, FollowedNeighborhoodsQuery.Me> {
  override fun invoke(reader: ResponseReader): FollowedNeighborhoodsQuery.Me = FollowedNeighborhoodsQuery.Me.invoke(reader)
}
