/*
 * Wraps ModerationInfoFragment.invoke as a stateless function object turning one ResponseReader
 * into one ModerationInfoFragment from the fragment package.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationInfoFragment

internal object ModerationInfoFragmentsModerationInfoFragmentReader :
    (ResponseReader) -> ModerationInfoFragment {
    override fun invoke(reader: ResponseReader) = ModerationInfoFragment.invoke(reader)
}
