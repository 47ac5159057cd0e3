/*
 * Wraps the ProfilesQuery.OwnedBusiness reader constructor as a function object, so it can be
 * passed to readObject calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeOwnedBusinessReader :
  Function1<ResponseReader, ProfilesQuery.OwnedBusiness> {
  override fun invoke(reader: ResponseReader): ProfilesQuery.OwnedBusiness {
    return ProfilesQuery.OwnedBusiness(reader)
  }
}
