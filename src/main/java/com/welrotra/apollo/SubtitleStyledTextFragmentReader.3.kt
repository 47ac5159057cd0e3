/*
 * Reads a styled text fragment from a response reader by handing the reader straight to the
 * fragment's invoke factory, adding no logic.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

internal object SubtitleStyledTextFragmentReader : Function1<ResponseReader, StyledTextFragment> {
  override operator fun invoke(reader: ResponseReader): StyledTextFragment = StyledTextFragment.invoke(reader)
}
