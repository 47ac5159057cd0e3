/*
 * Adapts TaggedContent.Fragments parsing to ResponseFieldMapper by forwarding the reader to its
 * invoke. The result is typed Any, so callers must cast it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PostWithoutRepostFragmentTaggedContentFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = PostWithoutRepostFragment.TaggedContent.Fragments.invoke(responseReader)
}
