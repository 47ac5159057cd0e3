/*
 * Maps a response object to ProfilesQuery.Name by calling Name with the ResponseReader and
 * returning the built value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfilesQueryNameMapper : ResponseFieldMapper<ProfilesQuery.Name> {
  override fun map(responseReader: ResponseReader): ProfilesQuery.Name {
    return ProfilesQuery.Name(responseReader)
  }
}
