/*
 * Forwards a reader to StandardActionFragment.invoke, wrapped as a Function1 object so the click
 * action's fragment can be read.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationEventSummaryFragmentClickActionFragmentsStandardActionFragmentReader : Function1<ResponseReader,
    StandardActionFragment> {
  override fun invoke(reader: ResponseReader): StandardActionFragment = StandardActionFragment.invoke(reader)
}
