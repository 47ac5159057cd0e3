/*
 * A function object that builds an Image by passing the given reader straight to Image.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.Image

internal object AvatarImageReader : (ResponseReader) -> Image {
    override fun invoke(reader: ResponseReader): Image = Image.invoke(reader)
}
