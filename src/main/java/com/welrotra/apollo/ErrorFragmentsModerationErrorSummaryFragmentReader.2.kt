/*
 * A stateless singleton function value that turns a ResponseReader into a
 * ModerationErrorSummaryFragment by forwarding the reader to the fragment's own invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationErrorSummaryFragment

internal object ErrorFragmentsModerationErrorSummaryFragmentReader : Function1<ResponseReader, ModerationErrorSummaryFragment> {
  override fun invoke(reader: ResponseReader): ModerationErrorSummaryFragment {
    return ModerationErrorSummaryFragment.invoke(reader)
  }
}
