/*
 * Bridges CommentFragment.AsDateTime parsing into the ResponseFieldMapper interface; map forwards
 * the reader to the companion invoke and returns whatever it builds.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommentFragmentAsDateTimeCompanionMapper : ResponseFieldMapper<CommentFragment.AsDateTime> {
  override fun map(responseReader: ResponseReader): CommentFragment.AsDateTime =
      CommentFragment.AsDateTime.invoke(responseReader)
}
