/*
 * Maps a ResponseReader to the top-level ProfilesQuery.Data by passing the reader to the Data
 * constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<ProfilesQuery.Data> {
  override fun map(responseReader: ResponseReader): ProfilesQuery.Data {
    return ProfilesQuery.Data(responseReader)
  }
}
