/*
 * A function object that reads a PageInfo by passing its reader directly to PageInfo.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.PageInfo

internal object InterestedBuyersPageInfoReader : (ResponseReader) -> PageInfo {
    override fun invoke(reader: ResponseReader): PageInfo = PageInfo.invoke(reader)
}
