/*
 * Wraps ClassifiedFragment.Topic.Fragments construction as a ResponseFieldMapper, building the
 * fragments from whatever ResponseReader is passed to map.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ClassifiedFragmentTopicFragmentsMapper : ResponseFieldMapper<ClassifiedFragment.Topic.Fragments> {
  override fun map(responseReader: ResponseReader) = ClassifiedFragment.Topic.Fragments.invoke(responseReader)
}
