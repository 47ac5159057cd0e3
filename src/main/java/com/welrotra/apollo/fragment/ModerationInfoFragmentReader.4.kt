/*
 * Wraps the ModerationInfoFragment constructor as one shared function from ResponseReader to that
 * fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationInfoFragmentReader : Function1<ResponseReader, ModerationInfoFragment> {
  override operator fun invoke(reader: ResponseReader): ModerationInfoFragment =
      ModerationInfoFragment(reader)
}
