/*
 * Exposes IntroPostFlow decoding through Apollo's field-mapper interface; map hands the reader to
 * IntroPostFlow's invoke factory unchanged.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object IntroPostFlowMapper : ResponseFieldMapper<IntroPostFlowQuery.IntroPostFlow> {
  override  fun map(responseReader: ResponseReader): IntroPostFlowQuery.IntroPostFlow =
      IntroPostFlowQuery.IntroPostFlow.invoke(responseReader)
}
