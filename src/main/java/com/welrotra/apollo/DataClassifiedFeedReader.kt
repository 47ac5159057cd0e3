/*
 * Reads a ClassifiedFeed from an object-level response reader through ClassifiedFeed.invoke, which
 * is the same call ClassifiedFeedMapper makes.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedListingQuery.ClassifiedFeed

@Suppress("NAME_SHADOWING", "FunctionName")
internal object DataClassifiedFeedReader : Function1<ResponseReader, ClassifiedFeed> {
  override fun invoke(reader: ResponseReader): ClassifiedFeed {
    return ClassifiedFeed.invoke(reader)
  }
}
