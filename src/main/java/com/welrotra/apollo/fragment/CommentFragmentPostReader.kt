/*
 * A function object that builds CommentFragment.Post by passing the reader to its companion
 * invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentPostReader : Function1<ResponseReader, CommentFragment.Post> {
  override fun invoke(reader: ResponseReader): CommentFragment.Post = CommentFragment.Post.invoke(reader)
}
