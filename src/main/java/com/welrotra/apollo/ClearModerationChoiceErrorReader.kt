/*
 * Wraps Error.invoke as a stateless function object turning one ResponseReader into one Error.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ClearModerationChoiceErrorReader :
    (ResponseReader) -> ClearModerationChoiceMutation.Error {
    override fun invoke(reader: ResponseReader) =
        ClearModerationChoiceMutation.Error.invoke(reader)
}
