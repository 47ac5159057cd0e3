/*
 * Singleton function that reads a StyledButtonFragment by handing the ResponseReader straight to
 * StyledButtonFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object InviteStyledButtonFragmentReader : Function1<ResponseReader, StyledButtonFragment> {
  override fun invoke(reader: ResponseReader): StyledButtonFragment =
      StyledButtonFragment.invoke(reader)
}
