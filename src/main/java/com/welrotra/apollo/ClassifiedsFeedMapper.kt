/*
 * Adapts ClassifiedsFeed.invoke to Apollo's ResponseFieldMapper interface, so map builds a
 * ClassifiedsFeed by handing the whole response reader straight to it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ClassifiedsFeedMapper : ResponseFieldMapper<ClassifiedFeedsQuery.ClassifiedsFeed> {
  public override fun map(responseReader: ResponseReader): ClassifiedFeedsQuery.ClassifiedsFeed
      = ClassifiedFeedsQuery.ClassifiedsFeed.invoke(responseReader)
}
