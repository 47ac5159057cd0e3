/*
 * Wraps ModerationChoicePageFragment.invoke as a stateless function object turning one
 * ResponseReader into one ModerationChoicePageFragment from the fragment package.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationChoicePageFragment

internal object PrevPageFragmentsModerationChoicePageFragmentReader :
    (ResponseReader) -> ModerationChoicePageFragment {
    override fun invoke(reader: ResponseReader) = ModerationChoicePageFragment.invoke(reader)
}
