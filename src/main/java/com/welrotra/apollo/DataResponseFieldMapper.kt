/*
 * Does exactly what DataMapper does: map hands the response reader to Data.invoke, so both classes
 * build Data the same way.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataResponseFieldMapper : ResponseFieldMapper<ClassifiedFeedsQuery.Data> {
  public override fun map(responseReader: ResponseReader): ClassifiedFeedsQuery.Data =
      ClassifiedFeedsQuery.Data.invoke(responseReader)
}
