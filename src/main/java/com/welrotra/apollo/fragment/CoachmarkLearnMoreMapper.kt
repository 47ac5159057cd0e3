/*
 * Exposes CoachmarkLearnMore parsing as a ResponseFieldMapper, whose map hands the reader
 * unchanged to CoachmarkLearnMore.invoke, where all field reading happens.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoachmarkLearnMoreMapper : ResponseFieldMapper<AllAudienceNUXStateContentFragment.CoachmarkLearnMore> {
  public override fun map(responseReader: ResponseReader): AllAudienceNUXStateContentFragment.CoachmarkLearnMore = AllAudienceNUXStateContentFragment.CoachmarkLearnMore.invoke(responseReader)
}
