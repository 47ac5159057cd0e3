/*
 * Wraps ClearModerationChoice.invoke as a stateless function object; ClearModerationChoiceMapper
 * does the same through the mapper interface.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataClearModerationChoiceReader :
    (ResponseReader) -> ClearModerationChoiceMutation.ClearModerationChoice {
    override fun invoke(reader: ResponseReader) =
        ClearModerationChoiceMutation.ClearModerationChoice.invoke(reader)
}
