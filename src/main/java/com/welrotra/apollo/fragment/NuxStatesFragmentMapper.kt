/*
 * Wraps the top NuxStatesFragment parser as a ResponseFieldMapper, the entry point for mapping the
 * whole fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for object class NuxStatesFragment
 */
public class NuxStatesFragmentMapper : ResponseFieldMapper<NuxStatesFragment> {
  /**
   * Keeps no state, so one instance can serve any number of calls.
   */
  public override fun map(reader: ResponseReader): NuxStatesFragment =
      NuxStatesFragment.invoke(reader)
}
