/*
 * Wraps ClassifiedsFeed.invoke as a singleton function object, so it can be passed wherever a
 * reader-to-ClassifiedsFeed function is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ClassifiedsFeedReader : Function1<ResponseReader, ClassifiedFeedsQuery.ClassifiedsFeed> {
  public override fun invoke(reader: ResponseReader): ClassifiedFeedsQuery.ClassifiedsFeed =
      ClassifiedFeedsQuery.ClassifiedsFeed.invoke(reader)
}
