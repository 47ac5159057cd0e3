/*
 * Singleton function object that forwards a reader to the PrimaryButton companion's invoke, usable
 * wherever a reader-to-PrimaryButton lambda is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PrimaryButtonReader : Function1<ResponseReader, BottomSheetFragment.PrimaryButton> {
  override fun invoke(reader: ResponseReader): BottomSheetFragment.PrimaryButton = BottomSheetFragment.PrimaryButton.invoke(reader)
}
