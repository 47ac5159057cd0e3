/*
 * A function object that builds CommentFragment.ModerationInfo by passing the reader unchanged to
 * that type's companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentModerationInfoReader : Function1<ResponseReader, CommentFragment.ModerationInfo> {
  override fun invoke(reader: ResponseReader): CommentFragment.ModerationInfo =
      CommentFragment.ModerationInfo.invoke(reader)
}
