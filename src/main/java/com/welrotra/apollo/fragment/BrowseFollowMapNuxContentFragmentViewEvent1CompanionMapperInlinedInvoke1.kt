/*
 * Adapts ViewEvent1's companion invoke to the ResponseFieldMapper interface, so a mapper call
 * builds a ViewEvent1 from the given response reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BrowseFollowMapNuxContentFragmentViewEvent1CompanionMapperInlinedInvoke1 : ResponseFieldMapper<BrowseFollowMapNuxContentFragment.ViewEvent1> {
    public override fun map(responseReader: ResponseReader): BrowseFollowMapNuxContentFragment.ViewEvent1 = BrowseFollowMapNuxContentFragment.ViewEvent1.invoke(responseReader)
}
