/*
 * Supplies a stateless ResponseFieldMapper that builds CommentFragment.ModerationInfo by passing
 * the current ResponseReader to its constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommentFragmentModerationInfoMapper : ResponseFieldMapper<CommentFragment.ModerationInfo> {
  override fun map(responseReader: ResponseReader): CommentFragment.ModerationInfo =
      CommentFragment.ModerationInfo(responseReader)
}
