/*
 * Adapts parsing of the TitleText fragments to Apollo's ResponseFieldMapper interface, handing all
 * reading to NeighborhoodFragment.TitleText.Fragments.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleTextFragmentsMapper : ResponseFieldMapper<NeighborhoodFragment.TitleText.Fragments> {
    /**
     * The mapper holds no state, so one instance can be reused.
     */
    override fun map(responseReader: ResponseReader): NeighborhoodFragment.TitleText.Fragments = NeighborhoodFragment.TitleText.Fragments.invoke(responseReader)
}
