/*
 * Wraps ModerationInfoFragment's invoke factory as a stateless function object mapping a
 * ResponseReader to that fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationInfoFragmentReader : Function1<ResponseReader, ModerationInfoFragment> {
  public override operator fun invoke(reader: ResponseReader): ModerationInfoFragment =
      ModerationInfoFragment.invoke(reader)
}
