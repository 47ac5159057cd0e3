/*
 * Wraps the Comments constructor as a (ResponseReader) -> Comments function object. It has no
 * fields and builds a new Comments on each call.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PostWithoutRepostFragmentCommentsReader : Function1<ResponseReader, PostWithoutRepostFragment.Comments> {
  override fun invoke(reader: ResponseReader) = PostWithoutRepostFragment.Comments(reader)
}
