/*
 * Maps a ResponseReader to a PledgeItem through its invoke; the result is typed Any, so callers
 * need a cast.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PledgeItemMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = NuxStatesFragment.PledgeItem.invoke(responseReader)
}
