/*
 * Singleton function object that hands a reader to the SubHeader companion's invoke, standing in
 * for a reader-to-SubHeader lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubHeaderReader : Function1<ResponseReader, BottomSheetFragment.SubHeader> {
  override fun invoke(reader: ResponseReader): BottomSheetFragment.SubHeader = BottomSheetFragment.SubHeader.invoke(reader)
}
