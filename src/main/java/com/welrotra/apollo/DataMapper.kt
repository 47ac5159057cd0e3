/*
 * Lets an Apollo ResponseFieldMapper consumer build ClassifiedFeedsQuery.Data by passing the
 * response reader unchanged to Data.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataMapper : ResponseFieldMapper<ClassifiedFeedsQuery.Data> {
  public override fun map(responseReader: ResponseReader): ClassifiedFeedsQuery.Data =
      ClassifiedFeedsQuery.Data.invoke(responseReader)
}
