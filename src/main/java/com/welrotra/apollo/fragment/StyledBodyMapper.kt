/*
 * ResponseFieldMapper for CommentFragment.StyledBody, apart from StyledBodyFragmentsMapper for its
 * Fragments; map only forwards the ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StyledBodyMapper : ResponseFieldMapper<CommentFragment.StyledBody> {
  override fun map(responseReader: ResponseReader): CommentFragment.StyledBody = CommentFragment.StyledBody(responseReader)
}
