/*
 * Singleton Function1 that builds a ClassifiedFeedsQuery.Me by forwarding the reader to Me.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeReader : Function1<ResponseReader, ClassifiedFeedsQuery.Me> {
  public override fun invoke(reader: ResponseReader): ClassifiedFeedsQuery.Me =
      ClassifiedFeedsQuery.Me.invoke(reader)
}
