/*
 * Adapts CommentFragment.TombstonedReason.invoke to the ResponseFieldMapper interface, so a mapper
 * instance can read a TombstonedReason.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TombstonedReasonMapper : ResponseFieldMapper<CommentFragment.TombstonedReason> {
  override fun map(responseReader: ResponseReader) = CommentFragment.TombstonedReason.invoke(responseReader)
}
