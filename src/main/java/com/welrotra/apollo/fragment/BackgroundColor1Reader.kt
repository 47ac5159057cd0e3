/*
 * Turns BackgroundColor1's invoke into a function value that forwards the ResponseReader and
 * returns its result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundColor1Reader : (ResponseReader) -> NuxStatesFragment.BackgroundColor1 {
  override fun invoke(reader: ResponseReader) = NuxStatesFragment.BackgroundColor1.invoke(reader)
}
