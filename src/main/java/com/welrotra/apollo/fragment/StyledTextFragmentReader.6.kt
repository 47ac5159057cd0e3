/*
 * Exposes StyledTextFragment.invoke as a function object usable wherever a reader lambda is
 * expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StyledTextFragmentReader : (ResponseReader) -> StyledTextFragment {
    override fun invoke(reader: ResponseReader): StyledTextFragment = StyledTextFragment.invoke(reader)
}
