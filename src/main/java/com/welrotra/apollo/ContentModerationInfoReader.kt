/*
 * Wraps ModerationInfo.invoke as a stateless function object turning one ResponseReader into one
 * ModerationInfo.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentModerationInfoReader :
    (ResponseReader) -> ClearModerationChoiceMutation.ModerationInfo {
    override fun invoke(reader: ResponseReader) =
        ClearModerationChoiceMutation.ModerationInfo.invoke(reader)
}
