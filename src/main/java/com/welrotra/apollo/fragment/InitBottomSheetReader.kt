/*
 * Function-typed counterpart of the InitBottomSheet mapper; both build through InitBottomSheet's
 * Companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal val InitBottomSheetReader: (ResponseReader) -> WelcomeMessageScreenFragment.InitBottomSheet = { reader ->
    WelcomeMessageScreenFragment.InitBottomSheet.Companion.invoke(reader)
}
