/*
 * Shared Function1 that builds FollowedNeighborhoodsQuery.User from a ResponseReader by calling
 * User.invoke and returning its result unchanged.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
internal object UserReader : Function1<ResponseReader, FollowedNeighborhoodsQuery.User> {
  override fun invoke(reader: ResponseReader): FollowedNeighborhoodsQuery.User = FollowedNeighborhoodsQuery.User.invoke(reader)
}
