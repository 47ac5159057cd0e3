/*
 * Adapts ModerationInfo.Fragments.invoke to ResponseFieldMapper, building the Fragments holder
 * nested in ModerationInfo from a ResponseReader; one stateless instance can serve any number of
 * calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModerationInfoFragmentsMapper :
    ResponseFieldMapper<ClearModerationChoiceMutation.ModerationInfo.Fragments> {
    override fun map(
        responseReader: ResponseReader
    ): ClearModerationChoiceMutation.ModerationInfo.Fragments =
        ClearModerationChoiceMutation.ModerationInfo.Fragments.invoke(responseReader)
}
