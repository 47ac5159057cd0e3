/*
 * Wraps the StyledButtonFragment companion's invoke as a function object, usable wherever a
 * ResponseReader-to-fragment function is needed.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledButtonFragment

internal object ExternalLinkStyledButtonFragmentReader : (ResponseReader) -> StyledButtonFragment {
  override fun invoke(reader: ResponseReader): StyledButtonFragment {
    return StyledButtonFragment.invoke(reader)
  }
}
