/*
 * Singleton function object that forwards a reader to the DismissAction companion's invoke, usable
 * wherever a reader-to-DismissAction lambda is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DismissActionReader : Function1<ResponseReader, BottomSheetFragment.DismissAction> {
  override fun invoke(reader: ResponseReader): BottomSheetFragment.DismissAction =
      BottomSheetFragment.DismissAction.invoke(reader)
}
