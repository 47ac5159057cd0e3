/*
 * Lets Apollo read the Subject's fragments through the ResponseFieldMapper interface; map adds no
 * logic and leaves all reading to Subject.Fragments.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubjectFragmentsMapper : ResponseFieldMapper<WelcomeMessageScreenFragment.Subject.Fragments> {
  override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.Subject.Fragments =
    WelcomeMessageScreenFragment.Subject.Fragments.invoke(responseReader)
}
