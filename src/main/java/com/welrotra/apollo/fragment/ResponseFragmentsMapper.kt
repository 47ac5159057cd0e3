/*
 * ResponseFieldMapper for CommentFragment.Response.Fragments; map does no reading itself and hands
 * the ResponseReader to that nested constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseFragmentsMapper : ResponseFieldMapper<CommentFragment.Response.Fragments> {
  override fun map(responseReader: ResponseReader): CommentFragment.Response.Fragments =
      CommentFragment.Response.Fragments(responseReader)
}
