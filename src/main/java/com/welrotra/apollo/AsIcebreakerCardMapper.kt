/*
 * Lets Apollo's ResponseFieldMapper contract build an icebreaker card by handing the reader
 * straight to AsIcebreakerCard.invoke; the mapper holds no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to an icebreaker card
 */
class AsIcebreakerCardMapper : ResponseFieldMapper<IntroPostFlowQuery.AsIcebreakerCard> {
  override fun map(responseReader: ResponseReader): IntroPostFlowQuery.AsIcebreakerCard =
      IntroPostFlowQuery.AsIcebreakerCard.invoke(responseReader)
}
