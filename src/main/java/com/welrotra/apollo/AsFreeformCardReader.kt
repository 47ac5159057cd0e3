/*
 * Exposes AsFreeformCard.invoke as a Kotlin function object, for callers that take a function
 * rather than a mapper.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsFreeformCardReader : Function1<ResponseReader,
    IntroPostFlowQuery.AsFreeformCard> {
  override fun invoke(reader: ResponseReader): IntroPostFlowQuery.AsFreeformCard =
      IntroPostFlowQuery.AsFreeformCard.invoke(reader)
}
