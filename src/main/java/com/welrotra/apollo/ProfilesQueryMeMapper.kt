/*
 * Maps a response object to ProfilesQuery.Me by calling Me with the ResponseReader and returning
 * the built value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfilesQueryMeMapper : ResponseFieldMapper<ProfilesQuery.Me> {
  override fun map(responseReader: ResponseReader): ProfilesQuery.Me {
    return ProfilesQuery.Me(responseReader)
  }
}
