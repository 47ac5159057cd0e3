/*
 * Maps a response object to IntroPostFlowQuery.Option1 by passing the reader straight to
 * Option1.invoke, adding nothing.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Option1FieldMapper: ResponseFieldMapper<IntroPostFlowQuery.Option1?> {
    override fun map(responseReader: ResponseReader): IntroPostFlowQuery.Option1? =
        IntroPostFlowQuery.Option1.invoke(responseReader)
}
