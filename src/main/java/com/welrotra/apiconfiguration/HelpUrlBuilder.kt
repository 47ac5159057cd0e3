package com.welrotra.apiconfiguration

import android.content.Context
import android.net.Uri
import androidx.core.os.ConfigurationCompat
import com.welrotra.application.AppContext
import com.welrotra.store.ContentStore

/**
 * Constructs help content links to the help center
 */
class HelpUrlBuilder {
    /**
     * Builds a cool URI for a Help Center topic page. A topic is a group of articles arranged by arbitrary category.
     *
     * @param topic the program string identifier of the content
     * @param section to append to the destination URI's fragment for destination on a single article page.
     *   Can be null
     */
    fun buildTopicUri(language: String, topic: String?, section: String? = null): Uri {
        return Uri.Builder()
            .apply {
                scheme(SCHEME)
                encodedAuthority(AUTHORITY)
                appendEncodedPath(SUPPORT)
                appendEncodedPath(TOPIC)
                // The topic is inserted as an already-encoded segment, so it must be URL-safe. A
                // slash in it adds a further path level.
                appendEncodedPath(topic)
                appendQueryParameter(LANGUAGE_PARAM, getLanguageParam(language))

                if (section != null) {
                    // The builder encodes the section, and it becomes the part after "#", pointing
                    // at an anchor on the page.
                    fragment(section)
                }
            }
            .build()
    }

    /**
     * Builds a cool URI for a Help Center article page. An article is a page of help content arranged by arbitrary
     * category.
     *
     * @param article the program string identifier of the content
     * @param section to append to the destination URI's fragment for destination on a single article page.
     *   Can be null
     */
    fun buildArticleUri(language: String, article: String?, section: String? = null): Uri {
        return Uri.Builder()
            .apply {
                scheme(SCHEME)
                encodedAuthority(AUTHORITY)
                appendEncodedPath(SUPPORT)
                appendEncodedPath(ARTICLE)
                // As with topics, the article identifier is not encoded here, so it must already
                // be URL-safe.
                appendEncodedPath(article)
                appendQueryParameter(LANGUAGE_PARAM, getLanguageParam(language))

                if (section != null) {
                    fragment(section)
                }
            }
            .build()
    }

    /**
     * Builds a cool URI for the Contact Us portal.
     */
    fun buildContactUri(language: String): Uri {
        return Uri.Builder()
            .scheme(SCHEME)
            .encodedAuthority(AUTHORITY)
            .appendEncodedPath(SUPPORT)
            .appendEncodedPath(CONTACT_US)
            .appendQueryParameter(LANGUAGE_PARAM, getLanguageParam(language))
            .build()
    }

    /**
     * Builds a cool URI for the Authenticated Contact Us portal.
     */
    fun buildAuthContactUri(language: String): Uri {
        return Uri.Builder()
            .scheme(SCHEME)
            .encodedAuthority(AUTHORITY)
            .appendEncodedPath(SUPPORT)
            .appendEncodedPath(AUTH_CONTACT_US)
            .appendQueryParameter(LANGUAGE_PARAM, getLanguageParam(language))
            .build()
    }

    /**
     * Builds a cool URI for the help center portal.
     */
    fun buildPortalUri(language: String): Uri {
        return Uri.Builder()
            .scheme(SCHEME)
            .encodedAuthority(AUTHORITY)
            .appendEncodedPath(SUPPORT)
            .appendEncodedPath("")
            .appendQueryParameter(LANGUAGE_PARAM, getLanguageParam(language))
            .build()
    }

    /**
     * Maps a language code to the help center's language parameter; English gets the user's country appended.
     */
    private fun getLanguageParam(language: String): String {
        return when (language) {
            // English also carries a country, e.g. "en" with country "US" gives "en_US"; codes
            // other than English and Dutch pass through unchanged.
            ENGLISH -> getLocalizedEnglish(language)
            // Dutch always maps to the Netherlands variant, whatever the user's country.
            DUTCH -> DUTCH_NETHERLANDS

            else -> language
        }
    }

    private fun getLocalizedEnglish(language: String): String {
        // Both services are looked up on each English build, and a service of another type makes
        // the cast throw.
        val context = AppContext.getService(AppContext.ServiceType.CONTEXT) as Context
        val contentStore = AppContext.getService(AppContext.ServiceType.CONTENT_STORE) as ContentStore

        // The signed-in user's country takes priority, and the first device locale is only the
        // fallback. A locale with no country yields a value like "en_".
        val country = contentStore.userContext?.country
            ?: ConfigurationCompat.getLocales(context.resources.configuration)[0].country

        return "${language}_${country}"
    }

    companion object {
        private const val SCHEME = "https"
        private const val AUTHORITY = "help.neighbors.example"
        private const val SUPPORT = "s"
        private const val TOPIC = "topic"
        private const val ARTICLE = "article"
        private const val CONTACT_US = "contactus"
        private const val AUTH_CONTACT_US = "authcontactus"
        private const val LANGUAGE_PARAM = "language"

        /**
         * Only these two language codes are rewritten by getLanguageParam.
         */
        private const val ENGLISH = "en"
        private const val DUTCH = "nl"
        private const val DUTCH_NETHERLANDS = "nl_NL"

        /**
         * Help center topic for read-only mode
         */
        const val READ_ONLY_MODE = "read-only-mode"

        /**
         * Help center article about posts from the app
         */
        const val POSTS_FROM_WELROTRA = "About-Posts-from-Welrotra"

        /**
         * Help center article about personalized ads and privacy controls
         */
        const val PERSONALIZED_ADS = "Personalized-Ads-and-Privacy-Controls"

        /**
         * Help center article about the misinformation policy
         */
        const val MISINFORMATION_POLICY = "Welrotra-s-misinformation-policy"

        /**
         * Help center topic for the community guidelines
         */
        const val COMMUNITY_GUIDELINES = "community-guidelines"
    }
}
