/*
 * A function object that reads a PageInfoFragment by passing its reader straight to
 * PageInfoFragment.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.PageInfoFragment

internal object PageInfoFragmentsReader : (ResponseReader) -> PageInfoFragment {
    override fun invoke(reader: ResponseReader): PageInfoFragment = PageInfoFragment.invoke(reader)
}
