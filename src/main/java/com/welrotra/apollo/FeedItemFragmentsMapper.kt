/*
 * Implements ResponseFieldMapper for FeedItem.Fragments; map does no reading itself and simply
 * forwards the response reader to Fragments.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FeedItemFragmentsMapper : ResponseFieldMapper<ClassifiedFeedsQuery.FeedItem.Fragments> {
  public override fun map(responseReader: ResponseReader): ClassifiedFeedsQuery.FeedItem.Fragments =
      ClassifiedFeedsQuery.FeedItem.Fragments.invoke(responseReader)
}
