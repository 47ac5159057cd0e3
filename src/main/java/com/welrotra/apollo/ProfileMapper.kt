/*
 * Implements ResponseFieldMapper for ProfilesQuery.Profile by passing the given ResponseReader to
 * the Profile constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileMapper : ResponseFieldMapper<ProfilesQuery.Profile> {
  override fun map(responseReader: ResponseReader): ProfilesQuery.Profile {
    return ProfilesQuery.Profile(responseReader)
  }
}
