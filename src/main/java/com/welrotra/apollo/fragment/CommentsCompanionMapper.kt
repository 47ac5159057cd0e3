/*
 * Adapts the companion parser of DigestPostItemFragment.Comments to ResponseFieldMapper, so map
 * passes the reader through and returns the built Comments.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommentsCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.Comments> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.Comments.Companion.invoke(responseReader)
}
