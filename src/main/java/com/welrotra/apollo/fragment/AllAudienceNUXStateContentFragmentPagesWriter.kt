/*
 * Serializes a list of content-fragment pages by writing each page's marshaller as one object
 * item, in list order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AllAudienceNUXStateContentFragmentPagesWriter : Function2<List<AllAudienceNUXStateContentFragment.Page>?, ListItemWriter, Unit> {
  override fun invoke(list: List<AllAudienceNUXStateContentFragment.Page>?, listItemWriter: ListItemWriter) {
    // A null list writes no items.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
