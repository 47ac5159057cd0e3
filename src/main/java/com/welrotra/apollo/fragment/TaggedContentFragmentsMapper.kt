/*
 * ResponseFieldMapper for CommentFragment.TaggedContent.Fragments; map does no reading itself and
 * passes the ResponseReader unchanged to that nested constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TaggedContentFragmentsMapper : ResponseFieldMapper<CommentFragment.TaggedContent.Fragments> {
  override fun map(responseReader: ResponseReader): CommentFragment.TaggedContent.Fragments =
      CommentFragment.TaggedContent.Fragments(responseReader)
}
