/*
 * Implements Apollo's ResponseFieldMapper for ProfilesQuery.AvatarPhoto, passing the given
 * ResponseReader to the AvatarPhoto constructor and returning the result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvatarPhotoMapper : ResponseFieldMapper<ProfilesQuery.AvatarPhoto> {
  override fun map(responseReader: ResponseReader): ProfilesQuery.AvatarPhoto {
    return ProfilesQuery.AvatarPhoto(responseReader)
  }
}
