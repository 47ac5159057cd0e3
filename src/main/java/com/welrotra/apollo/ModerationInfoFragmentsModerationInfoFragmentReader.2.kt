/*
 * A stateless singleton passable as a (ResponseReader) -> ModerationInfoFragment function; each
 * call delegates entirely to ModerationInfoFragment.invoke with the given reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationInfoFragment

internal object ModerationInfoFragmentsModerationInfoFragmentReader : Function1<ResponseReader, ModerationInfoFragment> {
  override fun invoke(reader: ResponseReader): ModerationInfoFragment {
    return ModerationInfoFragment.invoke(reader)
  }
}
