/*
 * Implements ResponseFieldMapper for ExternalLink.Fragments and builds it from the reader; because
 * it is a class, callers must create an instance before mapping.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ExternalLinkFragmentsMapper : ResponseFieldMapper<SearchBusinessFeedQuery.ExternalLink.Fragments> {
  override fun map(responseReader: ResponseReader): SearchBusinessFeedQuery.ExternalLink.Fragments = SearchBusinessFeedQuery.ExternalLink.Fragments(responseReader)
}
