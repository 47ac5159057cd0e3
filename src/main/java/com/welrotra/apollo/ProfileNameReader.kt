/*
 * Exposes ProfilesQuery.Name construction from a ResponseReader as one shared function object.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileNameReader : Function1<ResponseReader, ProfilesQuery.Name> {
  override fun invoke(reader: ResponseReader): ProfilesQuery.Name = ProfilesQuery.Name(reader)
}
