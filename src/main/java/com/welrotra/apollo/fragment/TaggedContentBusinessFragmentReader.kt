/*
 * Singleton function that yields a BusinessFragment, not a type named after TaggedContent, by
 * passing the ResponseReader along.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TaggedContentBusinessFragmentReader : (ResponseReader) -> BusinessFragment {
  override fun invoke(reader: ResponseReader): BusinessFragment = BusinessFragment(reader)
}
