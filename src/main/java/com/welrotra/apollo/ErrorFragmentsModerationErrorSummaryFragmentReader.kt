/*
 * Wraps ModerationErrorSummaryFragment.invoke as a stateless function object, turning one
 * ResponseReader into that fragment from the fragment package.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationErrorSummaryFragment

internal object ErrorFragmentsModerationErrorSummaryFragmentReader :
    (ResponseReader) -> ModerationErrorSummaryFragment {
    override fun invoke(reader: ResponseReader) = ModerationErrorSummaryFragment.invoke(reader)
}
