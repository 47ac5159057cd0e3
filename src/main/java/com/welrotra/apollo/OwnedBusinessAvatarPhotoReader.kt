/*
 * Wraps the ProfilesQuery.AvatarPhoto reader constructor as a function object for reading an owned
 * business's avatar photo.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnedBusinessAvatarPhotoReader :
  Function1<ResponseReader, ProfilesQuery.AvatarPhoto> {
  override fun invoke(reader: ResponseReader): ProfilesQuery.AvatarPhoto {
    return ProfilesQuery.AvatarPhoto(reader)
  }
}
