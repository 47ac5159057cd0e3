/*
 * Function object that builds a SearchQuery.ExternalLink by forwarding the ResponseReader
 * unchanged to ExternalLink.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchQueryAsSearchResultSectionExternalLinkReader :
    Function1<ResponseReader, SearchQuery.ExternalLink> {
  override fun invoke(reader: ResponseReader): SearchQuery.ExternalLink =
      SearchQuery.ExternalLink.invoke(reader)
}
