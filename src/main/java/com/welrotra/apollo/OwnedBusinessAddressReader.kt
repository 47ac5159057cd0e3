/*
 * Wraps the ProfilesQuery.Address reader constructor as a function object for reading an owned
 * business's address.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnedBusinessAddressReader :
  Function1<ResponseReader, ProfilesQuery.Address> {
  override fun invoke(reader: ResponseReader): ProfilesQuery.Address {
    return ProfilesQuery.Address(reader)
  }
}
