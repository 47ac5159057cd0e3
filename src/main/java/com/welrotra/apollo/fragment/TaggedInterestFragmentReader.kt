/*
 * Wraps TaggedInterestFragment.invoke as a Function1 object, so a ResponseReader is turned into a
 * TaggedInterestFragment by direct delegation.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TaggedInterestFragmentReader : Function1<ResponseReader, TaggedInterestFragment> {
  override fun invoke(reader: ResponseReader): TaggedInterestFragment = TaggedInterestFragment.invoke(reader)
}
