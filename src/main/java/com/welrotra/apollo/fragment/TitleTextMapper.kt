/*
 * Adapts NeighborhoodFragment.TitleText parsing to the ResponseFieldMapper interface; map passes
 * the reader straight to TitleText.invoke and keeps no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleTextMapper : ResponseFieldMapper<NeighborhoodFragment.TitleText> {
    override fun map(responseReader: ResponseReader): NeighborhoodFragment.TitleText = NeighborhoodFragment.TitleText.invoke(responseReader)
}
