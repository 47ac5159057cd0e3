/*
 * Lets Apollo's response parsing build NuxStatesFragment.CoachmarkTitle: map hands its reader to
 * the type's factory and returns the result, holding no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for object class CoachmarkTitle
 */
public class NuxStatesFragmentCoachmarkTitleMapper : ResponseFieldMapper<NuxStatesFragment.CoachmarkTitle> {
  public override fun map(reader: ResponseReader): NuxStatesFragment.CoachmarkTitle =
      NuxStatesFragment.CoachmarkTitle.invoke(reader)
}
