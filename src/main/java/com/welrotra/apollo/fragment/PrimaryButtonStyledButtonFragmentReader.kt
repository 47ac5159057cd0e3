/*
 * Singleton function object that forwards a reader to StyledButtonFragment's companion invoke,
 * usable as a reader-to-StyledButtonFragment lambda for the primary button.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PrimaryButtonStyledButtonFragmentReader :
    Function1<ResponseReader, StyledButtonFragment> {
  override fun invoke(reader: ResponseReader): StyledButtonFragment =
      StyledButtonFragment.invoke(reader)
}
