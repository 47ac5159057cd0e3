/*
 * Maps each NuxCountry to its display-name string resource and its flag drawable, and exposes both
 * lookups to Java as static functions. Both when expressions have no else branch, so adding a
 * NuxCountry constant stops compilation until it gets a name and a flag here.
 */
package com.welrotra.nux

/**
 * Display name and flag of each sign-up country.
 */
val NuxCountry.nameId: Int
  get() = when (this) {
    NuxCountry.US -> R.string.nux_country_us
    NuxCountry.AT -> R.string.nux_country_at
    NuxCountry.AU -> R.string.nux_country_au
    NuxCountry.BE -> R.string.nux_country_be
    NuxCountry.CA -> R.string.nux_country_ca
    NuxCountry.CH -> R.string.nux_country_ch
    NuxCountry.DE -> R.string.nux_country_de
    NuxCountry.DK -> R.string.nux_country_dk
    NuxCountry.ES -> R.string.nux_country_es
    NuxCountry.FI -> R.string.nux_country_fi
    NuxCountry.FR -> R.string.nux_country_fr
    NuxCountry.GB -> R.string.nux_country_gb
    NuxCountry.IE -> R.string.nux_country_ie
    NuxCountry.IT -> R.string.nux_country_it
    NuxCountry.NL -> R.string.nux_country_nl
    NuxCountry.NO -> R.string.nux_country_no
    NuxCountry.SE -> R.string.nux_country_se
  }

val NuxCountry.flagId: Int
  get() = when (this) {
    NuxCountry.US -> R.drawable.nux_flag_us
    NuxCountry.AT -> R.drawable.nux_flag_at
    NuxCountry.AU -> R.drawable.nux_flag_au
    NuxCountry.BE -> R.drawable.nux_flag_be
    NuxCountry.CA -> R.drawable.nux_flag_ca
    NuxCountry.CH -> R.drawable.nux_flag_ch
    NuxCountry.DE -> R.drawable.nux_flag_de
    NuxCountry.DK -> R.drawable.nux_flag_dk
    NuxCountry.ES -> R.drawable.nux_flag_es
    NuxCountry.FI -> R.drawable.nux_flag_fi
    NuxCountry.FR -> R.drawable.nux_flag_fr
    NuxCountry.GB -> R.drawable.nux_flag_gb
    NuxCountry.IE -> R.drawable.nux_flag_ie
    NuxCountry.IT -> R.drawable.nux_flag_it
    NuxCountry.NL -> R.drawable.nux_flag_nl
    NuxCountry.NO -> R.drawable.nux_flag_no
    NuxCountry.SE -> R.drawable.nux_flag_se
  }

/**
 * The nameId getter already compiles to getNameId on the JVM, so this function needs another JVM
 * name to avoid a clashing signature; Java callers use nameIdOf(country).
 */
@JvmName("nameIdOf")
fun NuxCountry.getNameId(): Int = nameId

/**
 * Same clash with the flagId getter, hence flagIdOf.
 */
@JvmName("flagIdOf")
fun NuxCountry.getFlagId(): Int = flagId
