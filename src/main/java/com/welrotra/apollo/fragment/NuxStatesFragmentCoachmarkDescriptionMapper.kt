/*
 * Gives Apollo a stateless ResponseFieldMapper that builds NuxStatesFragment.CoachmarkDescription
 * by passing the ResponseReader to its factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NuxStatesFragmentCoachmarkDescriptionMapper : ResponseFieldMapper<NuxStatesFragment.CoachmarkDescription> {
  override fun map(responseReader: ResponseReader): NuxStatesFragment.CoachmarkDescription =
      NuxStatesFragment.CoachmarkDescription.invoke(responseReader)
}
