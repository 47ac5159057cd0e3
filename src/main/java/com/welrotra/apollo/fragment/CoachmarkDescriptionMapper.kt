/*
 * Exposes CoachmarkDescription parsing as a ResponseFieldMapper, whose map passes the reader
 * unchanged to CoachmarkDescription.invoke, so all field reading happens there.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoachmarkDescriptionMapper : ResponseFieldMapper<AllAudienceNUXStateContentFragment.CoachmarkDescription> {
  public override fun map(responseReader: ResponseReader): AllAudienceNUXStateContentFragment.CoachmarkDescription = AllAudienceNUXStateContentFragment.CoachmarkDescription.invoke(responseReader)
}
