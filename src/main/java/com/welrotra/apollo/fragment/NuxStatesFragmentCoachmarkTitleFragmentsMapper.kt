/*
 * Lets Apollo's response parsing build NuxStatesFragment.CoachmarkTitle.Fragments: map hands its
 * reader to the Fragments factory and returns the result, holding no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for the fragments of class CoachmarkTitle
 */
public class NuxStatesFragmentCoachmarkTitleFragmentsMapper :
    ResponseFieldMapper<NuxStatesFragment.CoachmarkTitle.Fragments> {
  public override fun map(reader: ResponseReader): NuxStatesFragment.CoachmarkTitle.Fragments =
      NuxStatesFragment.CoachmarkTitle.Fragments.invoke(reader)
}
