/*
 * Writes each NuxState in a nullable list as an object item through a ListItemWriter, using that
 * state's own marshaller.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

internal object BrowseFollowMapNuxContentFragmentMarshaller11 : Lambda<Unit>(2), Function2<List<BrowseFollowMapNuxContentFragment.NuxState>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<BrowseFollowMapNuxContentFragment.NuxState>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    if (list != null)            for (it in list) {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
