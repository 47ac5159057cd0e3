/*
 * Carries an optional screen model and an optional suggestion-mode flag, both null by default.
 */
package com.welrotra.leads.viewmodel

import com.welrotra.leads.model.WelcomeMessageScreenModel

data class WelcomeMessageScreenRequest(
  val welcomeMessageScreenModel: WelcomeMessageScreenModel? = null,
  val trySuggestionMode: Boolean? = null
)
