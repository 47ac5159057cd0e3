/*
 * Builds one Card from a response reader by delegating wholly to Card's invoke factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CardReader : Function1<ResponseReader, IntroPostFlowQuery.Card> {
  override fun invoke(reader: ResponseReader): IntroPostFlowQuery.Card =
      IntroPostFlowQuery.Card.invoke(reader)
}
