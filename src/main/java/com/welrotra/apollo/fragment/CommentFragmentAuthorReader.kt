/*
 * A function object that builds CommentFragment.Author by handing the reader to its companion
 * invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentAuthorReader : Function1<ResponseReader, CommentFragment.Author> {
  override fun invoke(reader: ResponseReader): CommentFragment.Author = CommentFragment.Author.invoke(reader)
}
