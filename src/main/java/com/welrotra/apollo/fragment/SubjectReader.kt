/*
 * Function value that builds a Subject from a ResponseReader through Subject's Companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal val SubjectReader: (ResponseReader) -> WelcomeMessageScreenFragment.Subject = { reader ->
    WelcomeMessageScreenFragment.Subject.Companion.invoke(reader)
}
