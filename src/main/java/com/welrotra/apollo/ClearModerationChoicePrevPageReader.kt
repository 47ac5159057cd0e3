/*
 * Wraps PrevPage.invoke as a stateless function object turning one ResponseReader into one
 * PrevPage.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ClearModerationChoicePrevPageReader :
    (ResponseReader) -> ClearModerationChoiceMutation.PrevPage {
    override fun invoke(reader: ResponseReader) =
        ClearModerationChoiceMutation.PrevPage.invoke(reader)
}
