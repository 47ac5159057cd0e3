/*
 * Adapts Navbar fragment parsing to Apollo's ResponseFieldMapper interface: map hands the whole
 * reader to Navbar.Fragments.invoke and returns whatever it builds.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NavbarFragmentsMapper : ResponseFieldMapper<WelcomeMessageScreenFragment.Navbar.Fragments> {
  override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.Navbar.Fragments =
    WelcomeMessageScreenFragment.Navbar.Fragments.invoke(responseReader)
}
