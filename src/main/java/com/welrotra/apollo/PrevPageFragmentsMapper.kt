/*
 * Adapts PrevPage.Fragments.invoke to ResponseFieldMapper, building the Fragments holder nested in
 * PrevPage from a ResponseReader; the class keeps no state between calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PrevPageFragmentsMapper :
    ResponseFieldMapper<ClearModerationChoiceMutation.PrevPage.Fragments> {
    override fun map(
        responseReader: ResponseReader
    ): ClearModerationChoiceMutation.PrevPage.Fragments =
        ClearModerationChoiceMutation.PrevPage.Fragments.invoke(responseReader)
}
