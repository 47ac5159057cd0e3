/*
 * Adapts TaggedContent parsing to ResponseFieldMapper by handing the reader to TaggedContent's
 * invoke. Callers get Any back and must cast before use.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PostWithoutRepostFragmentTaggedContentMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = PostWithoutRepostFragment.TaggedContent.invoke(responseReader)
}
