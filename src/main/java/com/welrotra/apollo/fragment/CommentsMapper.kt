/*
 * Adapts the PostWithoutRepostFragment.Comments constructor to ResponseFieldMapper, so Apollo can
 * produce that model from a response reader with no extra logic.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.Comments> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.Comments =
      PostWithoutRepostFragment.Comments(responseReader)
}
