/*
 * Singleton function object that hands a reader to the Header companion's invoke, standing in for
 * a reader-to-Header lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HeaderReader : Function1<ResponseReader, BottomSheetFragment.Header> {
  override fun invoke(reader: ResponseReader): BottomSheetFragment.Header = BottomSheetFragment.Header.invoke(reader)
}
