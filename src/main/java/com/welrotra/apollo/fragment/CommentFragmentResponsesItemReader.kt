/*
 * Parses each element of a responses list: the list item reader reads the element as an object,
 * and CommentFragmentResponseReader turns it into a Response.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentResponsesItemReader : Function1<ResponseReader.ListItemReader, CommentFragment.Response> {
  override fun invoke(reader: ResponseReader.ListItemReader): CommentFragment.Response =
      reader.readObject(CommentFragmentResponseReader)
}
