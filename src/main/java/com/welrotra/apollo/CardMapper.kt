/*
 * Maps a response to a card by passing the reader to Card.invoke; the mapper holds no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CardMapper : ResponseFieldMapper<IntroPostFlowQuery.Card> {
  override fun map(responseReader: ResponseReader): IntroPostFlowQuery.Card = IntroPostFlowQuery.Card.invoke(responseReader)
}
