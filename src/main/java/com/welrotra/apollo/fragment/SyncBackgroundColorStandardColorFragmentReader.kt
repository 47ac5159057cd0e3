/*
 * Singleton function that reads a StandardColorFragment by passing the ResponseReader unchanged to
 * StandardColorFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SyncBackgroundColorStandardColorFragmentReader : Function1<ResponseReader,
    StandardColorFragment> {
  override fun invoke(reader: ResponseReader): StandardColorFragment =
      StandardColorFragment.invoke(reader)
}
