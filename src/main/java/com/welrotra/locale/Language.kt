/*
 * Defines the fixed set of supported locales. Each entry pairs a display-name string resource, a
 * language-tag string resource and an underscore-separated ISO code such as "fr_CA". The companion
 * lookups compare codes case-insensitively and fall back to EN_US when nothing matches, so callers
 * always get an entry rather than null.
 */
package com.welrotra.locale

import androidx.annotation.StringRes
import com.welrotra.utils.R
import java.util.Locale

enum class Language(
                    @StringRes val languageName: Int,
                    @StringRes val languageTag: Int,
                    val isoCode: String) {
    CA_ES(
            R.string.nux_language_catalan,
            R.string.nux_language_code_catalan,
            "ca_ES"),
    DA_DK(
            R.string.nux_language_danish,
            R.string.nux_language_code_danish,
            "da_DK"),
    DE_DE(
            R.string.nux_language_german,
            R.string.nux_language_code_german,
            "de_DE"),
    EN_AU(
            R.string.nux_language_english_au,
            R.string.nux_language_code_english_au,
            "en_AU"),
    EN_CA(
            R.string.nux_language_english_ca,
            R.string.nux_language_code_english_ca,
            "en_CA"),
    EN_GB(
            R.string.nux_language_english_uk,
            R.string.nux_language_code_english_uk,
            "en_GB"),
    EN_US(
            R.string.nux_language_english_us,
            R.string.nux_language_code_english_us,
            "en_US"),
    ES_ES(
            R.string.nux_language_spanish,
            R.string.nux_language_code_spanish,
            "es_ES"),
    FR_CA(
            R.string.nux_language_french_ca,
            R.string.nux_language_code_french_ca,
            "fr_CA"),
    FR_FR(
            R.string.nux_language_french_fr,
            R.string.nux_language_code_french_fr,
            "fr_FR"),
    IT_IT(
            R.string.nux_language_italian,
            R.string.nux_language_code_italian,
            "it_IT"),
    NL_NL(
            R.string.nux_language_dutch,
            R.string.nux_language_code_dutch,
            "nl_NL"),
    SV_SE(
            R.string.nux_language_swedish,
            R.string.nux_language_code_swedish,
            "sv_SE");

    companion object {
        /**
         * Both sides are lowercased and the input is trimmed, so " en_gb " matches EN_GB, while an
         * unlisted code such as "pt_BR" yields EN_US.
         */
        @JvmStatic
        fun fromIsoCode(isoCode: String): Language =
                values().firstOrNull { it.isoCode.lowercase(Locale.US) == isoCode.trim().lowercase(Locale.US) } ?: EN_US

        @JvmStatic
        fun findLanguageIgnoringCountry(isoCode: String): Language {
            // Only the part before the first underscore is kept, so "fr", "fr_BE" and "FR_be" all
            // give the prefix "fr".
            val languagePrefix = isoCode.trim().split("_")[0].lowercase(Locale.US)
            // The first entry in declaration order wins, so "fr_BE" resolves to FR_CA rather than
            // FR_FR. An empty input gives the prefix "", and the pattern "_" matches no code, so
            // it falls back to EN_US.
            return values().firstOrNull { it.isoCode.lowercase(Locale.US).startsWith("${languagePrefix}_") } ?: EN_US
        }

        /**
         * The match is exact apart from case, and unlike fromIsoCode the input is not trimmed, so
         * " en_US" is reported as unsupported.
         */
        @JvmStatic
        fun isSupported(language: String): Boolean =
            values().any { it.isoCode.lowercase(Locale.US) == language.lowercase(Locale.US) }
    }
}
