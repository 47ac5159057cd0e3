/*
 * Singleton reader that builds ProfilesQuery.Me by calling Me with the given ResponseReader and
 * returning it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfilesQueryDataMeReader :
  Function1<ResponseReader, ProfilesQuery.Me> {
  override fun invoke(reader: ResponseReader): ProfilesQuery.Me {
    return ProfilesQuery.Me(reader)
  }
}
