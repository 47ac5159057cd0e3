/*
 * Maps a response object to ProfilesQuery.Neighborhood by calling Neighborhood with the
 * ResponseReader and returning the built value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfilesQueryNeighborhoodMapper : ResponseFieldMapper<ProfilesQuery.Neighborhood> {
  override fun map(responseReader: ResponseReader): ProfilesQuery.Neighborhood {
    return ProfilesQuery.Neighborhood(responseReader)
  }
}
