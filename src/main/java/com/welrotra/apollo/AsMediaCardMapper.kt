/*
 * Maps a response to a media card by passing the reader to AsMediaCard.invoke; the mapper holds no
 * state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsMediaCardMapper : ResponseFieldMapper<IntroPostFlowQuery.AsMediaCard> {
  override fun map(responseReader: ResponseReader): IntroPostFlowQuery.AsMediaCard =
      IntroPostFlowQuery.AsMediaCard.invoke(responseReader)
}
