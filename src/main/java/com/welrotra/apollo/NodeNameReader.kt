/*
 * A function object that builds a Name by passing its reader straight to Name.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.Name

internal object NodeNameReader : (ResponseReader) -> Name {
    override fun invoke(reader: ResponseReader): Name = Name.invoke(reader)
}
