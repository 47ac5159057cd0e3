/*
 * Writes each card as an object through the card's own marshaller, in list order; a null list
 * writes nothing.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object IntroPostFlowCardsWriter : Function2<List<IntroPostFlowQuery.Card>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<IntroPostFlowQuery.Card>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
