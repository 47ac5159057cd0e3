/*
 * Wraps FeedFragment parsing as a function object, usable wherever a
 * ResponseReader-to-FeedFragment function is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedFragment

internal object FragmentsFeedFragmentReader :
    Function1<ResponseReader, FeedFragment> {
    override fun invoke(reader: ResponseReader): FeedFragment =
        FeedFragment.invoke(reader)
}
