/*
 * Reads a ClassifiedFeedItemFragment from an object-level response reader through its invoke; as a
 * stateless object, a single instance can serve every call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ClassifiedFeedItemFragment

@Suppress("NAME_SHADOWING", "FunctionName")
internal object NodeFragmentsFeedItemReader : Function1<ResponseReader, ClassifiedFeedItemFragment> {
  override fun invoke(reader: ResponseReader): ClassifiedFeedItemFragment {
    return ClassifiedFeedItemFragment.invoke(reader)
  }
}
