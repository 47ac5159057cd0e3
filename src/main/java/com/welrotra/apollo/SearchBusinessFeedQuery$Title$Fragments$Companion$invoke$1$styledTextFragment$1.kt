/*
 * A single shared function object that reads a StyledTextFragment from a response reader by
 * calling StyledTextFragment.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

/**
 * Because it is a function type, it can be passed wherever a reader-to-fragment lambda is
 * expected.
 */
private object `SearchBusinessFeedQuery$Title$Fragments$Companion$invoke$1$styledTextFragment$1` : (ResponseReader) -> StyledTextFragment {
    override fun invoke(reader: ResponseReader): StyledTextFragment {
        return StyledTextFragment.invoke(reader)
    }
}
