/*
 * Function object that builds a SearchQuery.BodyImage by forwarding the ResponseReader unchanged
 * to BodyImage.invoke and returning it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object SearchQueryNodeBodyImageReader : Function1<ResponseReader, SearchQuery.BodyImage> {
  override
      operator fun invoke(reader: ResponseReader): SearchQuery.BodyImage = SearchQuery.BodyImage.invoke(reader)
}
