/*
 * Exposes StyledButtonFragment's companion invoke as a stateless Function1 singleton that callers
 * can pass wherever a reader-to-fragment function is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledButtonFragment

object ActionButtonStyledButtonReader : Function1<ResponseReader, StyledButtonFragment> {
  override fun invoke(reader: ResponseReader): StyledButtonFragment = StyledButtonFragment.Companion.invoke(reader)
}
