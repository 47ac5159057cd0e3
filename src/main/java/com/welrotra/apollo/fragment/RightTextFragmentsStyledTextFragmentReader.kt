/*
 * A shared function object that reads a StyledTextFragment from a ResponseReader by forwarding the
 * reader unchanged to StyledTextFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RightTextFragmentsStyledTextFragmentReader : Function1<ResponseReader, StyledTextFragment> {
    override fun invoke(reader: ResponseReader): StyledTextFragment =
        StyledTextFragment.invoke(reader)
}
