package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for `StyledTextFragment` on class CoachmarkTitle
 */
internal object CoachmarkTitleStyledTextFragment : Function1<ResponseReader, StyledTextFragment> {
  /**
   * Singleton reader, passable as a (ResponseReader) -> StyledTextFragment function.
   */
  public override fun invoke(reader: ResponseReader): StyledTextFragment =
      StyledTextFragment.invoke(reader)
}
