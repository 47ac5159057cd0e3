/*
 * Singleton function object that forwards a reader to the SecondaryButton companion's invoke,
 * usable wherever a reader-to-SecondaryButton lambda is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SecondaryButtonReader : Function1<ResponseReader, BottomSheetFragment.SecondaryButton> {
  override fun invoke(reader: ResponseReader): BottomSheetFragment.SecondaryButton = BottomSheetFragment.SecondaryButton.invoke(reader)
}
