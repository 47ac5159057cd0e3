/*
 * Bridges Subject parsing into Apollo's ResponseFieldMapper contract: each map call forwards the
 * given reader to Subject.invoke and returns that object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubjectMapper : ResponseFieldMapper<WelcomeMessageScreenFragment.Subject> {
  override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.Subject =
    WelcomeMessageScreenFragment.Subject.invoke(responseReader)
}
