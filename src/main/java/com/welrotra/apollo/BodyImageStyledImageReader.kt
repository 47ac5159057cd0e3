/*
 * Exposes StyledImageFragment's companion invoke as a stateless Function1 singleton that callers
 * can pass wherever a reader-to-fragment function is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledImageFragment

object BodyImageStyledImageReader : Function1<ResponseReader, StyledImageFragment> {
  override fun invoke(reader: ResponseReader): StyledImageFragment = StyledImageFragment.Companion.invoke(reader)
}
