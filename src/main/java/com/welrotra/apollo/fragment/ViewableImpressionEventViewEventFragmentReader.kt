/*
 * Singleton function object that maps a ResponseReader to a ViewEventFragment through that type's
 * constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ViewableImpressionEventViewEventFragmentReader : Function1<ResponseReader, ViewEventFragment> {
  override fun invoke(reader: ResponseReader): ViewEventFragment = ViewEventFragment(reader)
}
