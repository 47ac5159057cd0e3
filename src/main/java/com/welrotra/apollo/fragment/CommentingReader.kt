/*
 * Internal singleton Function1 that builds a PostActionsFragment.Commenting from a ResponseReader,
 * visible only in this module.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CommentingReader : Function1<ResponseReader, PostActionsFragment.Commenting> {
  override fun invoke(reader: ResponseReader): PostActionsFragment.Commenting =
      PostActionsFragment.Commenting(reader)
}
