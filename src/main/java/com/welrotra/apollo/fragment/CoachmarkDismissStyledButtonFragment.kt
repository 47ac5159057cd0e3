/*
 * Gives the CoachmarkDismiss context a function object that parses a StyledButtonFragment with the
 * shared parser.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for `StyledButtonFragment` on class CoachmarkDismiss
 */
internal object CoachmarkDismissStyledButtonFragment : Function1<ResponseReader, StyledButtonFragment> {
  /**
   * Delegates wholly to StyledButtonFragment.invoke and keeps no state.
   */
  public override fun invoke(reader: ResponseReader): StyledButtonFragment =
      StyledButtonFragment.invoke(reader)
}
