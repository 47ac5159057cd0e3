/*
 * Function-typed counterpart of the CancelBottomSheet mapper; both build through
 * CancelBottomSheet's Companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal val CancelBottomSheetReader: (ResponseReader) -> WelcomeMessageScreenFragment.CancelBottomSheet = { reader ->
    WelcomeMessageScreenFragment.CancelBottomSheet.Companion.invoke(reader)
}
