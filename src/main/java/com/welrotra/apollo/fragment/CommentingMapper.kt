/*
 * Apollo ResponseFieldMapper for PostActionsFragment.Commenting; map forwards the reader to
 * Commenting.invoke and returns its result directly.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommentingMapper : ResponseFieldMapper<PostActionsFragment.Commenting> {
  override fun map(responseReader: ResponseReader) = PostActionsFragment.Commenting.invoke(responseReader)
}
