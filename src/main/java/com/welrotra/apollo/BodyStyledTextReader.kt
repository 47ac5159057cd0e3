/*
 * Exposes StyledTextFragment's companion invoke as a stateless Function1 singleton, usable
 * wherever a reader-to-fragment function is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

object BodyStyledTextReader : Function1<ResponseReader, StyledTextFragment> {
  override fun invoke(reader: ResponseReader): StyledTextFragment = StyledTextFragment.Companion.invoke(reader)
}
