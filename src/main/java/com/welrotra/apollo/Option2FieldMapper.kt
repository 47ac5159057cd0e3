/*
 * Maps a response object to IntroPostFlowQuery.Option2 by passing the reader straight to
 * Option2.invoke, adding nothing.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Option2FieldMapper: ResponseFieldMapper<IntroPostFlowQuery.Option2?> {
    override fun map(responseReader: ResponseReader): IntroPostFlowQuery.Option2? =
        IntroPostFlowQuery.Option2.invoke(responseReader)
}
