/*
 * Exposes SmartLinkFragment.invoke as a (ResponseReader) -> SmartLinkFragment function value,
 * adding no logic of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SmartLinkFragmentReader : (ResponseReader) -> SmartLinkFragment {
  public override fun invoke(reader: ResponseReader): SmartLinkFragment =
      SmartLinkFragment.invoke(reader)
}
