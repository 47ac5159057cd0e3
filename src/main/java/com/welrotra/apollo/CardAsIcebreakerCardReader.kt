/*
 * Decodes the icebreaker-card form of a card from a response reader by delegating to
 * AsIcebreakerCard's invoke factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CardAsIcebreakerCardReader : Function1<ResponseReader, IntroPostFlowQuery.AsIcebreakerCard> {
  override fun invoke(reader: ResponseReader): IntroPostFlowQuery.AsIcebreakerCard =
      IntroPostFlowQuery.AsIcebreakerCard.invoke(reader)
}
