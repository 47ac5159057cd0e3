/*
 * Maps a response object to ProfilesQuery.Avatar by calling Avatar with the ResponseReader and
 * returning the built value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfilesQueryAvatarMapper : ResponseFieldMapper<ProfilesQuery.Avatar> {
  override fun map(responseReader: ResponseReader): ProfilesQuery.Avatar {
    return ProfilesQuery.Avatar(responseReader)
  }
}
