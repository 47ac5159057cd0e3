/*
 * A function object that reads an Avatar by passing its reader straight to Avatar.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.Avatar

internal object NodeAvatarReader : (ResponseReader) -> Avatar {
    override fun invoke(reader: ResponseReader): Avatar = Avatar.invoke(reader)
}
