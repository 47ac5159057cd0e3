/*
 * Singleton reader that builds ProfilesQuery.Image by calling Image with the given ResponseReader
 * and returning it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfilesQueryAvatarImageReader :
  Function1<ResponseReader, ProfilesQuery.Image> {
  override fun invoke(reader: ResponseReader): ProfilesQuery.Image {
    return ProfilesQuery.Image(reader)
  }
}
