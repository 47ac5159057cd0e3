/*
 * Wraps the ProfilesQuery.Topic reader constructor as a function object for readObject calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnedBusinessTopicReader :
  Function1<ResponseReader, ProfilesQuery.Topic> {
  override fun invoke(reader: ResponseReader): ProfilesQuery.Topic {
    return ProfilesQuery.Topic(reader)
  }
}
