/*
 * Turns a ResponseReader into PageInfo by handing the reader straight to the PageInfo constructor;
 * the mapper keeps no state, so one instance can serve every call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.SavedClassifiedQuery.PageInfo

/**
 * Responsible for mapping the response to PageInfo.
 */
@Suppress("RemoveExplicitTypeArguments")
class SavedClassifiedQueryPageInfoMapper : ResponseFieldMapper<PageInfo> {
    override fun map(responseReader: ResponseReader): PageInfo {
        return PageInfo(responseReader)
    }
}
