/*
 * Lets Apollo code that expects a ResponseFieldMapper parse the Fragments holder nested in
 * NuxStatesFragment.CoachmarkDescription1.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for the fragments of class CoachmarkDescription1
 */
public class CoachmarkDescription1FragmentsMapper :
    ResponseFieldMapper<NuxStatesFragment.CoachmarkDescription1.Fragments>
    {
  /**
   * Keeps no state: each call passes the reader unchanged to the Fragments parser and returns its
   * result.
   */
  public override fun map(reader: ResponseReader): NuxStatesFragment.CoachmarkDescription1.Fragments =
      NuxStatesFragment.CoachmarkDescription1.Fragments.invoke(reader)
}
