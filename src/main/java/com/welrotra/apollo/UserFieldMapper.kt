/*
 * Maps a response object to IntroPostFlowQuery.User by delegating the reader to User.invoke, with
 * no extra logic.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserFieldMapper: ResponseFieldMapper<IntroPostFlowQuery.User?> {
    override fun map(responseReader: ResponseReader): IntroPostFlowQuery.User? =
        IntroPostFlowQuery.User.invoke(responseReader)
}
