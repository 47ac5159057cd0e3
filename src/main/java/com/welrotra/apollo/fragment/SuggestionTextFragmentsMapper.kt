/*
 * Supplies a ResponseFieldMapper for the SuggestionText fragments; it keeps no state, so one
 * instance can be reused, and map delegates to SuggestionText.Fragments.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SuggestionTextFragmentsMapper : ResponseFieldMapper<WelcomeMessageScreenFragment.SuggestionText.Fragments> {
  override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.SuggestionText.Fragments =
    WelcomeMessageScreenFragment.SuggestionText.Fragments.invoke(responseReader)
}
