/*
 * Wraps the ClickAction parser as a function object that takes a ResponseReader, and hands each
 * reader unchanged to ClickAction.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object LeftContentClickActionReader :
    Function1<ResponseReader, ModerationEventSummaryFragment.ClickAction> {
  public override fun invoke(reader: ResponseReader): ModerationEventSummaryFragment.ClickAction =
      ModerationEventSummaryFragment.ClickAction.invoke(reader)
}
