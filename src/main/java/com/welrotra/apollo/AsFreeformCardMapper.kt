/*
 * Lets Apollo's ResponseFieldMapper contract build a freeform card by handing the reader straight
 * to AsFreeformCard.invoke; the mapper holds no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a freeform card
 */
class AsFreeformCardMapper : ResponseFieldMapper<IntroPostFlowQuery.AsFreeformCard> {
  override fun map(responseReader: ResponseReader): IntroPostFlowQuery.AsFreeformCard =
      IntroPostFlowQuery.AsFreeformCard.invoke(responseReader)
}
