/*
 * Maps a ResponseReader to a ProfilesQuery.Address by handing the reader straight to the Address
 * constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AddressMapper : ResponseFieldMapper<ProfilesQuery.Address> {
  override fun map(responseReader: ResponseReader): ProfilesQuery.Address {
    return ProfilesQuery.Address(responseReader)
  }
}
