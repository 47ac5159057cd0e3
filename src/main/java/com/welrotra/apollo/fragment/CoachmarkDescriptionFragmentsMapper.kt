/*
 * Lets Apollo parse the Fragments holder of CoachmarkDescription through ResponseFieldMapper,
 * where map adds no logic and returns whatever Fragments.invoke builds from the same reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoachmarkDescriptionFragmentsMapper :
    ResponseFieldMapper<AllAudienceNUXStateContentFragment.CoachmarkDescription.Fragments> {
  public override fun map(responseReader: ResponseReader):
      AllAudienceNUXStateContentFragment.CoachmarkDescription.Fragments =
      AllAudienceNUXStateContentFragment.CoachmarkDescription.Fragments.invoke(responseReader)
}
