/*
 * Exposes StyledTextFragment's companion invoke as a file-private function object that takes a
 * ResponseReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

private object Title1FragmentsStyledTextFragment :
    Function1<ResponseReader, StyledTextFragment> by(StyledTextFragment.Companion::invoke)
