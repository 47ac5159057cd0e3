/*
 * Implements Apollo's ResponseFieldMapper for SuggestionText by forwarding the reader to
 * SuggestionText.invoke, with no parsing of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SuggestionTextMapper : ResponseFieldMapper<WelcomeMessageScreenFragment.SuggestionText> {
  override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.SuggestionText =
    WelcomeMessageScreenFragment.SuggestionText.invoke(responseReader)
}
