/*
 * Adapts ClearModerationChoiceMutation.Data's invoke to the ResponseFieldMapper interface, for
 * callers that need a mapper object.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses the whole Data payload; same delegation as
 * ClearModerationChoiceMutationResponseFieldMapper.
 */
class ClearModerationChoiceMutationDataMapper : ResponseFieldMapper<ClearModerationChoiceMutation.Data> {
    /**
     * Holds no state, so one instance can serve many responses. Results and exceptions come
     * straight from Data.invoke.
     */
    override fun map(responseReader: ResponseReader): ClearModerationChoiceMutation.Data =
        ClearModerationChoiceMutation.Data.invoke(responseReader)
}
