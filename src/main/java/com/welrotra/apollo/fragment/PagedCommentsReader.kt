/*
 * Function object form of the PostWithoutRepostFragment.PagedComments constructor, whose invoke
 * forwards the given reader and returns the new instance.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PagedCommentsReader : Function1<ResponseReader, PostWithoutRepostFragment.PagedComments> {
  override fun invoke(reader: ResponseReader) = PostWithoutRepostFragment.PagedComments(reader)
}
