/*
 * Stateless singleton mapper that turns a ResponseReader into IntroPostFlowQuery.Me through the Me
 * companion's invoke, so one instance serves every call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object IntroPostFlowQueryMeMapper : ResponseFieldMapper<IntroPostFlowQuery.Me> {
  override  fun map(responseReader: ResponseReader): IntroPostFlowQuery.Me =
      IntroPostFlowQuery.Me.invoke(responseReader)
}
