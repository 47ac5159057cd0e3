/*
 * Response field mapper for a ClassifiedFeed: map hands the reader to ClassifiedFeed.invoke and
 * returns its result, keeping no state between calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedListingQuery.ClassifiedFeed

class ClassifiedFeedMapper : ResponseFieldMapper<ClassifiedFeed> {
  override fun map(responseReader: ResponseReader): ClassifiedFeed {
    return ClassifiedFeed.invoke(responseReader)
  }
}
