/*
 * Lets Apollo's response parsing build NuxStatesFragment.CoachmarkDismiss: map hands its reader to
 * the type's factory and returns the result, holding no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for object class CoachmarkDismiss
 */
public class NuxStatesFragmentCoachmarkDismissMapper : ResponseFieldMapper<NuxStatesFragment.CoachmarkDismiss> {
  public override fun map(reader: ResponseReader): NuxStatesFragment.CoachmarkDismiss =
      NuxStatesFragment.CoachmarkDismiss.invoke(reader)
}
