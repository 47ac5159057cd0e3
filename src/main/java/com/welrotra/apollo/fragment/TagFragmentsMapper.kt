/*
 * ResponseFieldMapper for CommentFragment.Tag.Fragments; map does no reading itself and passes the
 * ResponseReader to that nested constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagFragmentsMapper : ResponseFieldMapper<CommentFragment.Tag.Fragments> {
  override fun map(responseReader: ResponseReader): CommentFragment.Tag.Fragments = CommentFragment.Tag.Fragments(responseReader)
}
