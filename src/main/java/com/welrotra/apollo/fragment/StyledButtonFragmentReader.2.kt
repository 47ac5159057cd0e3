/*
 * Function object that builds a StyledButtonFragment by passing the reader to
 * StyledButtonFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object StyledButtonFragmentReader : (ResponseReader) -> StyledButtonFragment {
  override fun invoke(reader: ResponseReader): StyledButtonFragment =
      StyledButtonFragment.invoke(reader)
}
