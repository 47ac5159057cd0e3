/*
 * Adapts ModerationInfo.invoke to ResponseFieldMapper; it keeps no state and does the same work as
 * ContentModerationInfoReader in mapper form.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModerationInfoMapper : ResponseFieldMapper<ClearModerationChoiceMutation.ModerationInfo> {
    override fun map(
        responseReader: ResponseReader
    ): ClearModerationChoiceMutation.ModerationInfo =
        ClearModerationChoiceMutation.ModerationInfo.invoke(responseReader)
}
