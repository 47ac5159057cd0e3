/*
 * Wraps BusinessFragment.invoke as a Function1 object, building a BusinessFragment from the given
 * ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BusinessFragmentReader : Function1<ResponseReader, BusinessFragment> {
  override fun invoke(reader: ResponseReader): BusinessFragment = BusinessFragment.invoke(reader)
}
