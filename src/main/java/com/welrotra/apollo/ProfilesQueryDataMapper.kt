/*
 * Supplies ProfilesQuery.Data to response parsing by handing the ResponseReader straight to the
 * Data constructor; it holds no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfilesQueryDataMapper : ResponseFieldMapper<ProfilesQuery.Data> {
  override fun map(responseReader: ResponseReader): ProfilesQuery.Data = ProfilesQuery.Data(responseReader)
}
