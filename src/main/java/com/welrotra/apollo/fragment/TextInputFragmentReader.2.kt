/*
 * Holds TextInputFragment.invoke as a stateless internal function object that takes a
 * ResponseReader and returns the fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TextInputFragmentReader : (ResponseReader) -> TextInputFragment {
  override fun invoke(reader: ResponseReader): TextInputFragment = TextInputFragment.invoke(reader)
}
