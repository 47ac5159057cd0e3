/*
 * Delegates Function1 to StyledTextFragment's companion invoke, giving a file-private object that
 * maps a ResponseReader to a fragment.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

private object TitleFragmentsStyledTextFragment :
    Function1<ResponseReader, StyledTextFragment> by(StyledTextFragment.Companion::invoke)
