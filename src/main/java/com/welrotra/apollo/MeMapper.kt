/*
 * Implements ResponseFieldMapper for ClassifiedFeedsQuery.Me, with map passing the response reader
 * directly to Me.invoke to build it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MeMapper : ResponseFieldMapper<ClassifiedFeedsQuery.Me> {
  public override fun map(responseReader: ResponseReader): ClassifiedFeedsQuery.Me =
      ClassifiedFeedsQuery.Me.invoke(responseReader)
}
