/*
 * Wraps the ProfilesQuery.Profile reader constructor as a function object for use by readObject
 * calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeProfileReader :
  Function1<ResponseReader, ProfilesQuery.Profile> {
  override fun invoke(reader: ResponseReader): ProfilesQuery.Profile {
    return ProfilesQuery.Profile(reader)
  }
}
