/*
 * Turns the Comments parser of DigestPostItemFragment into a Function1 that object-reading
 * callbacks accept.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CommentsReader : Function1<ResponseReader, DigestPostItemFragment.Comments> {
  /**
   * Only delegates; field reading happens in Comments.invoke.
   */
  override fun invoke(reader: ResponseReader): DigestPostItemFragment.Comments =
      DigestPostItemFragment.Comments.invoke(reader)
}
