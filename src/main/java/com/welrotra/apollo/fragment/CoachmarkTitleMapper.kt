/*
 * Exposes CoachmarkTitle parsing as a ResponseFieldMapper, whose map forwards the reader unchanged
 * to CoachmarkTitle.invoke, which reads every field.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoachmarkTitleMapper : ResponseFieldMapper<AllAudienceNUXStateContentFragment.CoachmarkTitle> {
  public override fun map(responseReader: ResponseReader): AllAudienceNUXStateContentFragment.CoachmarkTitle = AllAudienceNUXStateContentFragment.CoachmarkTitle.invoke(responseReader)
}
