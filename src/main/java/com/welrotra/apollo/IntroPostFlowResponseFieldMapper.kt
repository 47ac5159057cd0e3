/*
 * Maps an IntroPostFlowQuery response into its Data type by handing the reader straight to
 * Data.invoke, adding no logic.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class IntroPostFlowResponseFieldMapper: ResponseFieldMapper<IntroPostFlowQuery.Data?> {
    override fun map(responseReader: ResponseReader): IntroPostFlowQuery.Data? = IntroPostFlowQuery.Data.invoke(responseReader)
}
