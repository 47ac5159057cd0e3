/*
 * Exposes DigestFeedQuery.BackButton parsing as a plain function value, forwarding each reader
 * unchanged to its invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName")
internal object BackButtonReader : (ResponseReader) -> DigestFeedQuery.BackButton {
          override fun invoke(reader: ResponseReader): DigestFeedQuery.BackButton = DigestFeedQuery.BackButton.invoke(reader)
        }
