/*
 * Stateless singleton mapper that turns a ResponseReader into IntroPostFlowQuery.Data through the
 * Data companion's invoke, so one instance serves every call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object IntroPostFlowQueryDataMapper : ResponseFieldMapper<IntroPostFlowQuery.Data> {
  override  fun map(responseReader: ResponseReader): IntroPostFlowQuery.Data =
      IntroPostFlowQuery.Data.invoke(responseReader)
}
