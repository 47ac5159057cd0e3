/*
 * ResponseFieldMapper for CommentFragment.Tag, apart from TagFragmentsMapper for its Fragments;
 * map only forwards the ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagMapper : ResponseFieldMapper<CommentFragment.Tag> {
  override fun map(responseReader: ResponseReader): CommentFragment.Tag = CommentFragment.Tag(responseReader)
}
