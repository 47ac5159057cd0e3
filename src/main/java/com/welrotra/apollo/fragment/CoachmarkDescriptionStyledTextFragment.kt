/*
 * Gives the CoachmarkDescription context a function object that parses a StyledTextFragment with
 * the shared parser.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for `StyledTextFragment` on class CoachmarkDescription
 */
internal object CoachmarkDescriptionStyledTextFragment : Function1<ResponseReader, StyledTextFragment> {
  /**
   * Forwards the reader unchanged and returns the parsed fragment.
   */
  public override fun invoke(reader: ResponseReader): StyledTextFragment =
      StyledTextFragment.invoke(reader)
}
