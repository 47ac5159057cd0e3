package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lambda counterpart of the Navbar mapper; both go through Navbar's Companion_2.
 */
internal val NavbarReader: (ResponseReader) -> WelcomeMessageScreenFragment.Navbar = { reader ->
    WelcomeMessageScreenFragment.Navbar.Companion_2.invoke(reader)
}
