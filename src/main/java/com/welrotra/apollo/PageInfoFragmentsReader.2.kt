/*
 * Reads a PageInfoFragment from an object-level response reader by delegating to
 * PageInfoFragment.invoke, with no added logic and no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.PageInfoFragment

@Suppress("NAME_SHADOWING", "FunctionName")
internal object PageInfoFragmentsReader : Function1<ResponseReader, PageInfoFragment> {
  override fun invoke(reader: ResponseReader): PageInfoFragment {
    return PageInfoFragment.invoke(reader)
  }
}
