/*
 * Function value that builds a TopBanner from a ResponseReader through TopBanner's Companion
 * invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal val TopBannerReader: (ResponseReader) -> WelcomeMessageScreenFragment.TopBanner = { reader ->
    WelcomeMessageScreenFragment.TopBanner.Companion.invoke(reader)
}
