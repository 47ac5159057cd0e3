/*
 * Maps a response to the fragments of an available audience by passing the reader to
 * AvailableAudience.Fragments.invoke; the mapper holds no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailableAudienceFragmentsMapper : ResponseFieldMapper<IntroPostFlowQuery.AvailableAudience.Fragments> {
  override fun map(responseReader: ResponseReader): IntroPostFlowQuery.AvailableAudience.Fragments =
      IntroPostFlowQuery.AvailableAudience.Fragments.invoke(responseReader)
}
