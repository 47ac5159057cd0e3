/*
 * Builds one CommentFragment.Response from a reader; it is internal so the responses list item
 * reader can reuse it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CommentFragmentResponseReader : Function1<ResponseReader, CommentFragment.Response> {
  override fun invoke(reader: ResponseReader): CommentFragment.Response = CommentFragment.Response.invoke(reader)
}
