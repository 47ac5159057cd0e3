/*
 * A function object that reads InterestedBuyers by passing the given reader, unchanged, to
 * InterestedBuyers.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.InterestedBuyers

internal object ClassifiedFeedItemInterestedBuyersReader : (ResponseReader) -> InterestedBuyers {
    override fun invoke(reader: ResponseReader): InterestedBuyers = InterestedBuyers.invoke(reader)
}
