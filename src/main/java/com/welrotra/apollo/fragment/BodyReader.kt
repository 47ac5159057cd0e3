package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lambda counterpart of the Body mapper; both delegate to Body's Companion invoke.
 */
internal val BodyReader: (ResponseReader) -> WelcomeMessageScreenFragment.Body = { reader ->
    WelcomeMessageScreenFragment.Body.Companion.invoke(reader)
}
