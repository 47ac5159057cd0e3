/*
 * Wraps PostTopicFragment.invoke as a Function1 object, building a PostTopicFragment from the
 * given ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PostTopicFragmentReader : Function1<ResponseReader, PostTopicFragment> {
  override fun invoke(reader: ResponseReader): PostTopicFragment = PostTopicFragment.invoke(reader)
}
