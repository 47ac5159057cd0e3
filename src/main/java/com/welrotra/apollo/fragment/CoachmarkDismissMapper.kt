/*
 * Exposes CoachmarkDismiss parsing as a ResponseFieldMapper, whose map forwards the reader
 * unchanged to CoachmarkDismiss.invoke, which does all the field reading.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoachmarkDismissMapper : ResponseFieldMapper<AllAudienceNUXStateContentFragment.CoachmarkDismiss> {
  public override fun map(responseReader: ResponseReader): AllAudienceNUXStateContentFragment.CoachmarkDismiss = AllAudienceNUXStateContentFragment.CoachmarkDismiss.invoke(responseReader)
}
