/*
 * A function object that builds CommentFragment.ParentComment by passing the reader unchanged to
 * that type's companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentParentCommentReader : Function1<ResponseReader,
    CommentFragment.ParentComment> {
  override fun invoke(reader: ResponseReader): CommentFragment.ParentComment =
      CommentFragment.ParentComment.invoke(reader)
}
