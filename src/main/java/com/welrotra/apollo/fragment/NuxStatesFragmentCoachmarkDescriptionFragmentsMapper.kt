/*
 * Lets Apollo's response parsing build NuxStatesFragment.CoachmarkDescription.Fragments: map hands
 * its reader to the Fragments factory and returns the result, and the mapper holds no state
 * between calls.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for the fragments of class CoachmarkDescription
 */
public class NuxStatesFragmentCoachmarkDescriptionFragmentsMapper :
    ResponseFieldMapper<NuxStatesFragment.CoachmarkDescription.Fragments> {
  public override fun map(reader: ResponseReader): NuxStatesFragment.CoachmarkDescription.Fragments =
      NuxStatesFragment.CoachmarkDescription.Fragments.invoke(reader)
}
