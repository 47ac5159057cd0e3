/*
 * Adapts Error.Fragments.invoke to ResponseFieldMapper, building an Error's Fragments holder from
 * a ResponseReader; it keeps no state between calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ErrorFragmentsMapper : ResponseFieldMapper<ClearModerationChoiceMutation.Error.Fragments> {
    override fun map(
        responseReader: ResponseReader
    ): ClearModerationChoiceMutation.Error.Fragments =
        ClearModerationChoiceMutation.Error.Fragments.invoke(responseReader)
}
