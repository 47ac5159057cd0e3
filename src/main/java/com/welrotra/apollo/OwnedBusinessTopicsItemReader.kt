/*
 * Reads one list element as a Topic by opening the element's nested object and building it with
 * OwnedBusinessTopicReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnedBusinessTopicsItemReader :
  Function1<ResponseReader.ListItemReader, ProfilesQuery.Topic> {
  override fun invoke(reader: ResponseReader.ListItemReader): ProfilesQuery.Topic {
    return reader.readObject<ProfilesQuery.Topic>(OwnedBusinessTopicReader)
  }
}
