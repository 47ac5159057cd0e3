/*
 * Singleton function that builds a ModerationInfoFragment by passing the given ResponseReader to
 * its constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationInfoFragmentReader : (ResponseReader) -> ModerationInfoFragment {
  override fun invoke(reader: ResponseReader): ModerationInfoFragment =
      ModerationInfoFragment(reader)
}
