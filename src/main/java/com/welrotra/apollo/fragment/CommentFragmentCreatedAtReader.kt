/*
 * A function object that builds CommentFragment.CreatedAt by passing the reader to its companion
 * invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentCreatedAtReader : Function1<ResponseReader, CommentFragment.CreatedAt> {
  override fun invoke(reader: ResponseReader): CommentFragment.CreatedAt = CommentFragment.CreatedAt.invoke(reader)
}
