/*
 * Persists the chosen language code and a dialog timestamp in a private SharedPreferences file,
 * and builds Locales and localized Contexts from underscore-separated codes. One of the init
 * overloads must run before any accessor, otherwise the lateinit field throws on first access.
 * applyLanguage saves a non-empty language, then returns a context whose configuration carries the
 * matching Locale. Writes go through the private edit helper, which commits synchronously.
 */
package com.welrotra.locale

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

@Suppress("TooManyFunctions")
object LocaleHelper {
    private const val NAME = "pref_locale"
    private const val MODE = Context.MODE_PRIVATE

    /**
     * Each pair holds a preference key and its default. The null default makes getSavedLanguage
     * fall back to the device locale string, for example "en_US".
     */
    private val PREF_LANGUAGE = "language" to null as String?
    private val PREF_DIALOG_SHOWN_TIMESTAMP = "dialog_shown" to 0L

    // Accessors for saved values
    fun getSavedLanguage(): String =
        preferences.getString(PREF_LANGUAGE.first, PREF_LANGUAGE.second) ?: Locale.getDefault().toString()
    fun setSavedLanguage(value: String) = preferences.edit { it.putString(PREF_LANGUAGE.first, value) }
    /**
     * An unsupported saved code is mapped by language alone, so a saved "de_AT" is returned as
     * "de_DE".
     */
    fun getNormalizedLanguage(): String = normalizeLanguage(getSavedLanguage())

    // Tracks when the dialog was last shown
    fun getDialogShownTimestamp(): Long =
        preferences.getLong(PREF_DIALOG_SHOWN_TIMESTAMP.first, PREF_DIALOG_SHOWN_TIMESTAMP.second)
    fun setDialogShownTimestamp(value: Long) =
        preferences.edit { it.putLong(PREF_DIALOG_SHOWN_TIMESTAMP.first, value) }

    // SharedPreferences instance
    private lateinit var preferences: SharedPreferences

    // Must be called before use
    fun init(context: Context) {
        // Only the first context-based init takes effect; the SharedPreferences overload below
        // always replaces the instance.
        if (!LocaleHelper::preferences.isInitialized) {
            preferences = context.getSharedPreferences(NAME, MODE)
        }
    }

    // Allows injecting custom prefs
    fun init(customPrefs: SharedPreferences) {
        preferences = customPrefs
    }

    /**
     * Applies the new language to the passed in context. If no language is passed in then the
     * stored [Language] is used.
     * @param context the context you want to apply the changes to
     * @param newLanguage the new language you want to change to
     */
    fun applyLanguage(context: Context, newLanguage: String? = null): Context {
        // A null or empty argument reuses the saved language without writing; any other value is
        // saved before it is applied.
        val language = if (newLanguage.isNullOrEmpty()) {
            getSavedLanguage()
        } else {
            setSavedLanguage(newLanguage)
            newLanguage
        }

        // Localize the context
        val newContext = Configuration(context.resources.configuration)
        newContext.setLocale(createLocale(language))

        return context.createConfigurationContext(newContext)
    }

    fun currentLocaleSameAs(newLanguage: String): Boolean {
        val newTaggedLocale = createLocale(newLanguage)
        val appTaggedLocale = createLocale(getSavedLanguage())

        // Locales are compared after createLocale fills in a missing country, so "en" equals a
        // saved "en_US" only when the device country is "US".
        return newTaggedLocale == appTaggedLocale
    }

    fun createLocale(language: String, countryCode: String = ""): Locale {
        val languageComponents = language.trim().split("_")
        val languageCode = languageComponents[0]
        // Country precedence is the explicit argument, then the second code component, then the
        // device country. For example, "pt_br" becomes Locale("pt", "BR"), and any components
        // after the second are ignored.
        val country = when {
            countryCode.isNotEmpty() -> countryCode
            languageComponents.size > 1 && languageComponents[1].isNotEmpty() -> languageComponents[1].uppercase(
                    Locale.US)
            else -> Locale.getDefault().country
        }

        return Locale(languageCode, country)
    }

    fun getSavedCountry(): String = createLocale(getSavedLanguage()).country
    fun setNewCountry(countryCode: String) {
        // The saved language is kept and only the country is replaced, so a saved "en_US" with
        // "GB" becomes "en_GB".
        val newLocale = createLocale(getSavedLanguage(), countryCode).toString()

        // A combination outside the enum, such as "en_CH", leaves the saved value unchanged.
        if (Language.isSupported(newLocale)) {
            setSavedLanguage(newLocale)
        }
    }

    /**
     * With no stored timestamp the default 0 makes the elapsed time the whole epoch time, so this
     * returns true for any realistic threshold.
     */
    fun dialogShownOlderThan(timeInMs: Long) =
        (System.currentTimeMillis() - LocaleHelper.getDialogShownTimestamp()) > timeInMs

    @SuppressLint("ApplySharedPref")
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        // commit writes synchronously on the calling thread, and its success result is discarded.
        editor.commit()
    }

    private fun normalizeLanguage(language: String): String =
            when {
                Language.isSupported(language) -> language
                else -> Language.findLanguageIgnoringCountry(language).isoCode
            }
}
