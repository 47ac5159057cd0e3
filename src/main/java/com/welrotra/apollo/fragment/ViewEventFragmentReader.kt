/*
 * Exposes ViewEventFragment.invoke as a plain function value from ResponseReader to fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ViewEventFragmentReader : Function1<ResponseReader, ViewEventFragment> {
  override fun invoke(reader: ResponseReader): ViewEventFragment = ViewEventFragment.invoke(reader)
}
