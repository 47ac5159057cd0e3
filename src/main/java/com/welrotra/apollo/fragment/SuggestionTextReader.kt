/*
 * Function value that builds a SuggestionText from a ResponseReader through SuggestionText's
 * Companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal val SuggestionTextReader: (ResponseReader) -> WelcomeMessageScreenFragment.SuggestionText = { reader ->
    WelcomeMessageScreenFragment.SuggestionText.Companion.invoke(reader)
}
