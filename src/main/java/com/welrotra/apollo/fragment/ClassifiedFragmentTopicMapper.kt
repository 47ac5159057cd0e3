/*
 * Wraps ClassifiedFragment.Topic construction as a ResponseFieldMapper; each map call delegates to
 * Topic.invoke with the given reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ClassifiedFragmentTopicMapper : ResponseFieldMapper<ClassifiedFragment.Topic> {
  override fun map(responseReader: ResponseReader) = ClassifiedFragment.Topic.invoke(responseReader)
}
