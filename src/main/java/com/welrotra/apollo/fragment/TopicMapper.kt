/*
 * Maps a response by delegating to PostWithoutRepostFragment.Topic.invoke, returning the parsed
 * topic typed only as Any, so callers must cast it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TopicMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = PostWithoutRepostFragment.Topic.invoke(responseReader)
}
