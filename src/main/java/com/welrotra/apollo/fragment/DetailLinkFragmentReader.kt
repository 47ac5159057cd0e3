/*
 * Exposes DetailLinkFragment.invoke as a function value of type (ResponseReader) ->
 * DetailLinkFragment, adding no parsing of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DetailLinkFragmentReader : (ResponseReader) -> DetailLinkFragment {
  public override fun invoke(reader: ResponseReader): DetailLinkFragment =
      DetailLinkFragment.invoke(reader)
}
