/*
 * Maps a response to an available audience by passing the reader to AvailableAudience.invoke; the
 * mapper holds no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailableAudienceMapper : ResponseFieldMapper<IntroPostFlowQuery.AvailableAudience> {
  override fun map(responseReader: ResponseReader): IntroPostFlowQuery.AvailableAudience =
      IntroPostFlowQuery.AvailableAudience.invoke(responseReader)
}
