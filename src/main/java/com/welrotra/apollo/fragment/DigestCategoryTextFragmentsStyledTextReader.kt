/*
 * An object implementing Function1 that reads a StyledTextFragment by passing the reader to the
 * companion invoke of StyledTextFragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DigestCategoryTextFragmentsStyledTextReader : Function1<ResponseReader, StyledTextFragment> {
  override fun invoke(reader: ResponseReader) = StyledTextFragment.Companion.invoke(reader)
}
