package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lambda counterpart of the Navbar mapper; both go through Navbar's Companion.
 */
internal val NavbarReader: (ResponseReader) -> WelcomeMessageScreenFragment.Navbar = { reader ->
    WelcomeMessageScreenFragment.Navbar.Companion.invoke(reader)
}
