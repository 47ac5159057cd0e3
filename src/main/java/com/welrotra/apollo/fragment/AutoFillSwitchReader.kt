/*
 * Function-typed counterpart of the AutoFillSwitch mapper; both build an AutoFillSwitch through
 * its Companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal val AutoFillSwitchReader: (ResponseReader) -> WelcomeMessageScreenFragment.AutoFillSwitch = { reader ->
    WelcomeMessageScreenFragment.AutoFillSwitch.Companion.invoke(reader)
}
