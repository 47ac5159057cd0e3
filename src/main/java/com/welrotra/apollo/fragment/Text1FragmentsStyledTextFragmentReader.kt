/*
 * Singleton function that parses a StyledTextFragment by handing the reader to
 * StyledTextFragment.invoke; because it is private, only this file can use it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object Text1FragmentsStyledTextFragmentReader : Function1<ResponseReader, StyledTextFragment> {
  public override fun invoke(reader: ResponseReader): StyledTextFragment =
      StyledTextFragment.invoke(reader)
}
