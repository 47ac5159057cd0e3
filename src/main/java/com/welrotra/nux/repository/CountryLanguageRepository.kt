package com.welrotra.nux.repository

import com.welrotra.nux.NuxCountry

/**
 * The countries that a new user may pick during sign-up.
 */
class CountryLanguageRepository {

  val availableCountries: List<NuxCountry>
    get() = NuxCountry.activeCountries().sortedWith(NameIdComparator())
}
