/*
 * Adapts Error.invoke to ResponseFieldMapper; it keeps no state and matches
 * ClearModerationChoiceErrorReader, which offers the same call as a function.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ErrorMapper : ResponseFieldMapper<ClearModerationChoiceMutation.Error> {
    override fun map(responseReader: ResponseReader): ClearModerationChoiceMutation.Error =
        ClearModerationChoiceMutation.Error.invoke(responseReader)
}
