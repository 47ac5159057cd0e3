/*
 * Bridges CommentFragment.AsDateTime1 parsing into the ResponseFieldMapper interface; map forwards
 * the reader to the companion invoke and returns whatever it builds.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommentFragmentAsDateTime1CompanionMapper : ResponseFieldMapper<CommentFragment.AsDateTime1> {
  override fun map(responseReader: ResponseReader): CommentFragment.AsDateTime1 =
      CommentFragment.AsDateTime1.invoke(responseReader)
}
