/*
 * Adapts Content.invoke to ResponseFieldMapper; it keeps no state and does the same work as
 * ClearModerationChoiceContentReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContentMapper : ResponseFieldMapper<ClearModerationChoiceMutation.Content> {
    override fun map(responseReader: ResponseReader): ClearModerationChoiceMutation.Content =
        ClearModerationChoiceMutation.Content.invoke(responseReader)
}
