/*
 * ResponseFieldMapper for CommentFragment.StyledBody.Fragments; map does no reading itself and
 * passes the ResponseReader unchanged to that nested constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StyledBodyFragmentsMapper : ResponseFieldMapper<CommentFragment.StyledBody.Fragments> {
  override fun map(responseReader: ResponseReader): CommentFragment.StyledBody.Fragments =
      CommentFragment.StyledBody.Fragments(responseReader)
}
