/*
 * Adapts CommentFragment.TombstonedReason.Fragments.invoke to the ResponseFieldMapper interface,
 * so a mapper instance can build Fragments from a reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TombstonedReasonFragmentsMapper : ResponseFieldMapper<CommentFragment.TombstonedReason.Fragments> {
  override fun map(responseReader: ResponseReader) = CommentFragment.TombstonedReason.Fragments.invoke(responseReader)
}
