/*
 * Supplies ProfilesQuery.Topic to response parsing by passing the ResponseReader directly to the
 * Topic constructor; it holds no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TopicMapper : ResponseFieldMapper<ProfilesQuery.Topic> {
  override fun map(responseReader: ResponseReader): ProfilesQuery.Topic = ProfilesQuery.Topic(responseReader)
}
