/*
 * Exposes NuxStatesFragment.BackgroundColor1 through Apollo's ResponseFieldMapper interface; map
 * only forwards the reader to BackgroundColor1.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundColor1Mapper : ResponseFieldMapper<NuxStatesFragment.BackgroundColor1> {
  override fun map(responseReader: ResponseReader): NuxStatesFragment.BackgroundColor1 =
      NuxStatesFragment.BackgroundColor1.invoke(responseReader)
}
