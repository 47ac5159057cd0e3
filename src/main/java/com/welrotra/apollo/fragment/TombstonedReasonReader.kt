/*
 * Exposes CommentFragment.TombstonedReason's companion invoke as a singleton function from a
 * ResponseReader to TombstonedReason.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.TombstonedReason

internal object TombstonedReasonReader : Function1<ResponseReader,
    TombstonedReason> {
  override fun invoke(reader: ResponseReader): TombstonedReason = TombstonedReason.invoke(reader)
}
