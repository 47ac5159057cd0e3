/*
 * Wraps construction of ProfilesQuery.Avatar from a ResponseReader as a reusable function object.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileAvatarReader : Function1<ResponseReader, ProfilesQuery.Avatar> {
  override fun invoke(reader: ResponseReader): ProfilesQuery.Avatar = ProfilesQuery.Avatar(reader)
}
