/*
 * Adapts PrevPage.invoke to ResponseFieldMapper; it keeps no state and does the same work as
 * ClearModerationChoicePrevPageReader in mapper form.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PrevPageMapper : ResponseFieldMapper<ClearModerationChoiceMutation.PrevPage> {
    override fun map(responseReader: ResponseReader): ClearModerationChoiceMutation.PrevPage =
        ClearModerationChoiceMutation.PrevPage.invoke(responseReader)
}
