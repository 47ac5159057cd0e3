/*
 * A singleton function that reads a DigestPostItemFragment.AsDateTime by calling its companion
 * invoke with the supplied reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LastInteractedAtAsDateTimeReader : Function1<ResponseReader, DigestPostItemFragment.AsDateTime> {
  override fun invoke(reader: ResponseReader) = DigestPostItemFragment.AsDateTime.Companion.invoke(reader)
}
