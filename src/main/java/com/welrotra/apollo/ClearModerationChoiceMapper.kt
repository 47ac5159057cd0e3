/*
 * Exposes ClearModerationChoice.invoke through the ResponseFieldMapper interface, so code that
 * expects a mapper can build that object from a ResponseReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ClearModerationChoiceMapper :
    ResponseFieldMapper<ClearModerationChoiceMutation.ClearModerationChoice> {
    override fun map(
        responseReader: ResponseReader
    ): ClearModerationChoiceMutation.ClearModerationChoice =
        ClearModerationChoiceMutation.ClearModerationChoice.invoke(responseReader)
}
