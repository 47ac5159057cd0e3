/*
 * Lets Apollo's response parsing build NuxStatesFragment.CoachmarkDismiss.Fragments: map hands its
 * reader to the Fragments factory and returns the result, holding no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for the fragments of class CoachmarkDismiss
 */
public class NuxStatesFragmentCoachmarkDismissFragmentsMapper :
    ResponseFieldMapper<NuxStatesFragment.CoachmarkDismiss.Fragments> {
  public override fun map(reader: ResponseReader): NuxStatesFragment.CoachmarkDismiss.Fragments =
      NuxStatesFragment.CoachmarkDismiss.Fragments.invoke(reader)
}
