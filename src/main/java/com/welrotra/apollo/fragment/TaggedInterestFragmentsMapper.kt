/*
 * Maps a response by delegating to PostWithoutRepostFragment.TaggedInterest.Fragments.invoke,
 * returning the result typed only as Any, so callers must cast it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TaggedInterestFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = PostWithoutRepostFragment.TaggedInterest.Fragments.invoke(responseReader)
}
