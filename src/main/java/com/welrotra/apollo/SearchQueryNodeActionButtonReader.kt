/*
 * Function object that builds a SearchQuery.ActionButton by forwarding the ResponseReader
 * unchanged to ActionButton.invoke and returning it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object SearchQueryNodeActionButtonReader : Function1<ResponseReader, SearchQuery.ActionButton> {
  override fun invoke(reader: ResponseReader): SearchQuery.ActionButton = SearchQuery.ActionButton.invoke(reader)
}
