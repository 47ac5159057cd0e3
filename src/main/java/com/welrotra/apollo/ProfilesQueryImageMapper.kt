/*
 * Maps a response object to ProfilesQuery.Image by calling Image with the ResponseReader and
 * returning the built value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfilesQueryImageMapper : ResponseFieldMapper<ProfilesQuery.Image> {
  override fun map(responseReader: ResponseReader): ProfilesQuery.Image {
    return ProfilesQuery.Image(responseReader)
  }
}
