/*
 * Reads one list element as an OwnedBusiness by opening the element's nested object and building
 * it with MeOwnedBusinessReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeOwnedBusinessesItemReader :
  Function1<ResponseReader.ListItemReader, ProfilesQuery.OwnedBusiness> {
  override fun invoke(reader: ResponseReader.ListItemReader): ProfilesQuery.OwnedBusiness {
    return reader.readObject<ProfilesQuery.OwnedBusiness>(MeOwnedBusinessReader)
  }
}
