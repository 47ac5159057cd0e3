/*
 * ResponseFieldMapper for CommentFragment.Response, apart from ResponseFragmentsMapper for its
 * Fragments; map only forwards the ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseMapper : ResponseFieldMapper<CommentFragment.Response> {
  override fun map(responseReader: ResponseReader): CommentFragment.Response = CommentFragment.Response(responseReader)
}
