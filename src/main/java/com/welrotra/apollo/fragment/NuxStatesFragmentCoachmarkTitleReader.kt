/*
 * Exposes CoachmarkTitle parsing as a plain function object. It passes each ResponseReader
 * unchanged to CoachmarkTitle's invoke and keeps no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NuxStatesFragmentCoachmarkTitleReader : (ResponseReader) -> NuxStatesFragment.CoachmarkTitle {
  override fun invoke(reader: ResponseReader) = NuxStatesFragment.CoachmarkTitle.invoke(reader)
}
