/*
 * Wraps the Header companion's invoke as a ResponseFieldMapper; the reader passes through
 * untouched and the companion produces the Header.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HeaderCompanionMapper : ResponseFieldMapper<BottomSheetFragment.Header> {
  override fun map(responseReader: ResponseReader): BottomSheetFragment.Header = BottomSheetFragment.Header.invoke(responseReader)
}
