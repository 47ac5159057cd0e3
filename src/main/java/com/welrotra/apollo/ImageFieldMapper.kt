/*
 * Adapts Image.invoke to Apollo's ResponseFieldMapper interface, so callers get the parsed Image
 * back typed only as Any?.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.Image

class ImageFieldMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Image.invoke(responseReader)
}
