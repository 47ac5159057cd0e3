/*
 * Exposes EventFragment.invoke as a (ResponseReader) -> EventFragment function value with no logic
 * of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object EventFragmentReader : (ResponseReader) -> EventFragment {
  public override fun invoke(reader: ResponseReader): EventFragment = EventFragment.invoke(reader)
}
