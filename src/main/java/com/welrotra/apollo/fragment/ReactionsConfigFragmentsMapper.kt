/*
 * ResponseFieldMapper for CommentFragment.ReactionsConfig.Fragments; map does no reading itself
 * and passes the ResponseReader to that nested constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionsConfigFragmentsMapper : ResponseFieldMapper<CommentFragment.ReactionsConfig.Fragments> {
  override fun map(responseReader: ResponseReader): CommentFragment.ReactionsConfig.Fragments =
      CommentFragment.ReactionsConfig.Fragments(responseReader)
}
