/*
 * Exposes the Header Fragments companion's invoke through Apollo's ResponseFieldMapper, passing
 * the reader along unchanged to build Header Fragments.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HeaderFragmentsCompanionMapper : ResponseFieldMapper<BottomSheetFragment.Header.Fragments> {
  override fun map(responseReader: ResponseReader): BottomSheetFragment.Header.Fragments = BottomSheetFragment.Header.Fragments.invoke(responseReader)
}
