/*
 * Wraps Content.invoke as a stateless function object turning one ResponseReader into one Content.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ClearModerationChoiceContentReader :
    (ResponseReader) -> ClearModerationChoiceMutation.Content {
    override fun invoke(reader: ResponseReader) =
        ClearModerationChoiceMutation.Content.invoke(reader)
}
