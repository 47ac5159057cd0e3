/*
 * Exposes the shared StyledTextFragment parser as a function object for the CoachmarkDescription1
 * context.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for `StyledTextFragment` on class CoachmarkDescription1
 */
internal object CoachmarkDescription1StyledTextFragment : Function1<ResponseReader, StyledTextFragment> {
  /**
   * Adds no parsing of its own and forwards the reader as given.
   */
  public override fun invoke(reader: ResponseReader): StyledTextFragment =
      StyledTextFragment.invoke(reader)
}
