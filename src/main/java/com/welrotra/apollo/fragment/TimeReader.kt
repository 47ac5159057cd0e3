/*
 * Module-internal function object that passes a ResponseReader to EventFragment.Time.invoke and
 * returns its result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TimeReader : Function1<ResponseReader, EventFragment.Time> {
  override fun invoke(reader: ResponseReader): EventFragment.Time = EventFragment.Time.invoke(reader)
}
