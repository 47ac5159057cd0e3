/*
 * Module-internal function object that forwards a ResponseReader to
 * EventFragment.LocalStartDateTime.invoke and returns the result unchanged.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LocalStartDateTimeReader : Function1<ResponseReader, EventFragment.LocalStartDateTime> {
  override fun invoke(reader: ResponseReader): EventFragment.LocalStartDateTime =
      EventFragment.LocalStartDateTime.invoke(reader)
}
