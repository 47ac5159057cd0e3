/*
 * Builds ProfilesQuery.Neighborhood from a ResponseReader through one stateless function object
 * that can serve as a reader callback.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileNeighborhoodReader : Function1<ResponseReader, ProfilesQuery.Neighborhood> {
  override fun invoke(reader: ResponseReader): ProfilesQuery.Neighborhood = ProfilesQuery.Neighborhood(reader)
}
