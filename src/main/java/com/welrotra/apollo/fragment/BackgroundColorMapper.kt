/*
 * Exposes NuxStatesFragment.BackgroundColor through Apollo's ResponseFieldMapper interface; map
 * only forwards the reader to BackgroundColor.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundColorMapper : ResponseFieldMapper<NuxStatesFragment.BackgroundColor> {
  override fun map(responseReader: ResponseReader): NuxStatesFragment.BackgroundColor =
      NuxStatesFragment.BackgroundColor.invoke(responseReader)
}
