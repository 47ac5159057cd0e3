/*
 * Wraps the CoachmarkDescription1 parser as a ResponseFieldMapper, so it can be passed where
 * Apollo expects a mapper object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for object class CoachmarkDescription1
 */
public class CoachmarkDescription1Mapper : ResponseFieldMapper<NuxStatesFragment.CoachmarkDescription1> {
  /**
   * Passes the reader through unchanged and keeps nothing between calls.
   */
  public override fun map(reader: ResponseReader): NuxStatesFragment.CoachmarkDescription1 =
      NuxStatesFragment.CoachmarkDescription1.invoke(reader)
}
