/*
 * Reads one list element as a Profile by opening its nested object and building it with
 * MeProfileReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeProfilesItemReader :
  Function1<ResponseReader.ListItemReader, ProfilesQuery.Profile> {
  override fun invoke(reader: ResponseReader.ListItemReader): ProfilesQuery.Profile {
    return reader.readObject<ProfilesQuery.Profile>(MeProfileReader)
  }
}
