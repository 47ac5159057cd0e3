/*
 * Exposes SourceGroupFragment.invoke as a (ResponseReader) -> SourceGroupFragment function value,
 * adding no parsing of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SourceGroupFragmentReader : (ResponseReader) -> SourceGroupFragment {
  public override fun invoke(reader: ResponseReader): SourceGroupFragment =
      SourceGroupFragment.invoke(reader)
}
