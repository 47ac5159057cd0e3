/*
 * Apollo ResponseFieldMapper producing CommentFragment.ParentComment; map does no reading itself
 * and passes the ResponseReader to that constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ParentCommentMapper : ResponseFieldMapper<CommentFragment.ParentComment> {
  override fun map(responseReader: ResponseReader): CommentFragment.ParentComment = CommentFragment.ParentComment(responseReader)
}
