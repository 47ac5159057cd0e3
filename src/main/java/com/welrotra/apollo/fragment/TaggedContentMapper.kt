/*
 * ResponseFieldMapper for CommentFragment.TaggedContent, apart from TaggedContentFragmentsMapper
 * for its Fragments; map just forwards the ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TaggedContentMapper : ResponseFieldMapper<CommentFragment.TaggedContent> {
  override fun map(responseReader: ResponseReader): CommentFragment.TaggedContent = CommentFragment.TaggedContent(responseReader)
}
