/*
 * Implements ResponseFieldMapper for ProfilesQuery.OwnedBusiness, building the value by passing
 * the given ResponseReader to the OwnedBusiness constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OwnedBusinessMapper : ResponseFieldMapper<ProfilesQuery.OwnedBusiness> {
  override fun map(responseReader: ResponseReader): ProfilesQuery.OwnedBusiness {
    return ProfilesQuery.OwnedBusiness(responseReader)
  }
}
