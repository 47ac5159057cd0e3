/*
 * Writes each audience as an object using that audience's own marshaller, in list order; a null
 * list writes no items.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object IntroPostFlowAvailableAudiencesWriter : Function2<List<IntroPostFlowQuery.AvailableAudience>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<IntroPostFlowQuery.AvailableAudience>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
