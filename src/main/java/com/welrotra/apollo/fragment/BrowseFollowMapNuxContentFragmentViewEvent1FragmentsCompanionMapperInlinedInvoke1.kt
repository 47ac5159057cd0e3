/*
 * Lets ViewEvent1.Fragments be read wherever a ResponseFieldMapper is expected: map passes the
 * response reader straight to the Fragments companion invoke and returns its result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BrowseFollowMapNuxContentFragmentViewEvent1FragmentsCompanionMapperInlinedInvoke1 : ResponseFieldMapper<BrowseFollowMapNuxContentFragment.ViewEvent1.Fragments> {
    public override fun map(responseReader: ResponseReader): BrowseFollowMapNuxContentFragment.ViewEvent1.Fragments = BrowseFollowMapNuxContentFragment.ViewEvent1.Fragments.invoke(responseReader)
}
