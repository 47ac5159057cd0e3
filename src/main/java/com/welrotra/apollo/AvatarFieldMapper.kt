/*
 * Adapts Avatar.invoke to Apollo's ResponseFieldMapper interface, so callers get the parsed Avatar
 * back typed only as Any?.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.Avatar

class AvatarFieldMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Avatar.invoke(responseReader)
}
