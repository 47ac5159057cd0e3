/*
 * Keeps OkHttp cookies in an in-memory map keyed by cookie name, writes each one to shared
 * preferences and copies it into a java.net cookie handler and, when sharing is on, the WebView
 * cookie manager. Responses go through saveFromResponse, which updates memory, then disk, then the
 * default java.net handler, then WebView, in that order. Requests read the memory map and can add
 * cookies parsed from WebView. At construction a background job reads the saved cookies back into
 * the handler and the map. Only after that does it install the handler as the process default, so
 * requests sent before the job ends see no saved cookies.
 */
package com.welrotra.network.cookie

import android.content.SharedPreferences
import android.webkit.CookieManager
import com.welrotra.api.common.logger as rxLogger
import com.welrotra.apiconfiguration.ApiConfiguration
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.CookieHandler
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.internal.UTC
import okhttp3.internal.canParseAsIpAddress

/**
 * A [CookieJar] for OkHttp that keeps cookies in memory, persists them to shared preferences
 * and mirrors them into the java.net cookie handler and, optionally, the WebView cookie manager.
 *
 * Persisted cookies are loaded back in the background when this class is created.
 *
 * @param sharedPrefs - Any data that needs to be persisted goes here.
 */
class WelrotraCookieManager(
    private val sharedPrefs: Lazy<SharedPreferences>,
    private val allCookies: MutableMap<String, Cookie> = ConcurrentHashMap(),
    private val webviewCookieManager: kotlin.Lazy<CookieManager?> = lazy {
        /**
         * Evaluated on first use; if getting the WebView manager throws, the error is logged and
         * the value is null, so every WebView step quietly does nothing.
         */
        try {
            CookieManager.getInstance()
        } catch (ex: Exception) {
            // No access to the WebView cookie manager
            @Suppress("UnsafeCallOnNullableType")
            NDTimber.getLogger(WelrotraCookieManager::class.java).e(ex)
            null
        }
    },
    private val shareCookiesWithWebviews: Boolean = false,
    javaNetCookieManager: CookieHandler = java.net.CookieManager()
) : CookieJar {

    private val logger = getLogger()

    init {
        // Restore persisted cookies and install the java.net handler in the background
        Completable.create {
            // Loading comes before setDefault so the handler already holds the saved cookies when
            // other code can reach it.
            loadAllFromPersistence(javaNetCookieManager)
            CookieHandler.setDefault(javaNetCookieManager)
        }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                { rxLogger.e(it, "Failed to setup cookie manager") }
            )
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val returnedCookies = ArrayList<Cookie>()

        // Matching of domain, path and secure flag is done by OkHttp's own Cookie.matches; entries
        // whose expiry time has passed are dropped but left in the map.
        val validCookies = allCookies.filterValues { cookie ->
            // If the cookie has expired
            if (cookie.isExpired) {
                return@filterValues false
            }

            // If the request URL matches the cookie's domain, path and secure flag
            cookie.matches(url)
        }
        returnedCookies.addAll(validCookies.values)

        if (shareCookiesWithWebviews) {
            val cookies: String? = this.webviewCookieManager.value?.getCookie(url.toString())
            if (!cookies.isNullOrEmpty()) {
                // WebView returns one header-style string such as "a=1; b=2"; each piece is parsed
                // against the request URL, and pieces that fail to parse are skipped. Cookies also
                // held in memory can appear twice.
                for (cookieStr in cookies.split(";")) {
                    Cookie.parse(url, cookieStr)?.let {
                        returnedCookies.add(it)
                    }
                }
            }
        }

        return returnedCookies
    }

    private fun ensureDataModelConsistency(): Boolean {
        // A missing version reads as 1, so a fresh store passes; any other stored version wipes
        // all preferences and returns false.
        if (sharedPrefs.get().getInt(SP_COOKIE_MODEL_VERSION, 1) != 1) {
            // Drop everything we have as the model is different
            // forcing a refresh
            sharedPrefs.get().edit().clear().apply()

            return false
        }
        return true
    }

    private fun saveCookiesToDisk(url: HttpUrl, cookies: List<Cookie>) {
        sharedPrefs.get().edit().apply {
            cookies.forEach {
                // Keyed by cookie name alone, so a later cookie with the same name replaces the
                // saved one whatever its domain; the request URL is stored with it for reloading.
                putString(it.name, SerializableCookie.from(it, url.toString()).serialize())
            }

            putInt(SP_COOKIE_MODEL_VERSION, 1)

            apply()
        }
    }

    /**
     * Removes all cookies we have here
     */
    fun clearAll() {
        try {
            allCookies.clear()
            sharedPrefs.get()?.edit()?.apply {
                clear()
                apply()
            }

            if (shareCookiesWithWebviews) {
                webviewCookieManager.value?.removeAllCookies(null)
            }

            // The cast throws if the default handler is absent or another type; the catch below
            // logs it after the earlier stores are already cleared.
            @Suppress("CastToNullableType")
            (CookieHandler.getDefault() as java.net.CookieManager).cookieStore.removeAll()
        } catch (ex: Exception) {
            logger.e(ex, "Failed to clear cookies")
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        saveCookiesToMemory(cookies)

        saveCookiesToDisk(url, cookies)

        saveCookiesToJavaNet(url, cookies)

        if (shareCookiesWithWebviews) {
            saveCookiesToWebviewCookieManager(url, cookies)
        }
    }

    // Load the CURRENT cookie store
    private fun loadAllFromPersistence(cookieHandler: CookieHandler) {
        // After a wipe there is nothing to load.
        if (!ensureDataModelConsistency()) {
            // We have just dropped the models
            return
        }

        // Groups cookies by the URL they were saved with, since the java.net handler takes cookies
        // for one URI per call.
        val cookieMap: MutableMap<String, MutableSet<Cookie>> =
            LinkedHashMap()
        // Grab all persisted cookies
        sharedPrefs.get().all
            .filter { it.key != SP_COOKIE_MODEL_VERSION }
            .forEach { entry ->
                val deserializedCookie = SerializableCookie.deserialize(entry.value as String)
                deserializedCookie?.let {
                    var cookies = cookieMap[it.url]
                    if (cookies == null) {
                        cookies = LinkedHashSet()
                        cookieMap[it.url] = cookies
                    }
                    cookies.add(it.createCookie())
                }
            }
        for (url in cookieMap.keys) {
            val cookies: List<Cookie> =
                ArrayList<Cookie>(cookieMap[url]?.toList() ?: continue)
            // Saved URLs that no longer parse are skipped.
            val finalUrl = url.toHttpUrlOrNull() ?: continue

            saveCookiesToJavaNet(finalUrl, cookies, cookieHandler)
        }

        val freshCookies = sharedPrefs.get().all
            .filter {
                // Skip the model version entry, it is not a cookie
                it.key != SP_COOKIE_MODEL_VERSION
            }
            .mapNotNull {
                val deserializedCookie = SerializableCookie.deserialize(it.value as String)
                deserializedCookie?.createCookie()
            }

        // putIfAbsent keeps any cookie a response stored while this background load was running,
        // instead of the older copy from disk.
        freshCookies.forEach { allCookies.putIfAbsent(it.name, it) }
    }

    private fun saveCookiesToMemory(cookies: List<Cookie>) {
        for (cookie in cookies) {
            // Same name from another domain overwrites the earlier entry.
            allCookies[cookie.name] = cookie
        }
    }

    // The default handler is read at call time, so before the init job installs one it may be null
    // and nothing is stored.
    private fun saveCookiesToJavaNet(
        url: HttpUrl,
        cookies: List<Cookie>,
        cookieHandler: CookieHandler? = CookieHandler.getDefault()
    ) {
        val cookieList = cookies.map { cookie ->
            cookie.toStringSupportRfc2965()
        }
        // The handler takes response headers, so the cookies travel as one Set-Cookie header with
        // several values.
        val cookieStrings: Map<String, List<String>> =
            Collections.singletonMap<String, List<String>>("Set-Cookie", cookieList)

        // Save to the cookie handler if there is one
        // If it is null - do not persist
        try {
            cookieHandler?.put(url.toUri(), cookieStrings)
        } catch (ex: IOException) {
            // Only the URL with its path replaced by "/..." is logged, which keeps the path and
            // query out of the log.
            logger.w(ex, "Saving cookies failed for ${url.resolve("/...")}")
        }
    }

    private fun saveCookiesToWebviewCookieManager(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            webviewCookieManager.value?.apply {
                val host = url.toString()
                // The cookie is stored against the full request URL string.
                setCookie(host, cookie.toStringSupportRfc2965())
            }
        }
    }

    companion object {
        const val SP_COOKIE_STORE = "cookieStore"
        const val ENCRYPTED_SP_COOKIE_STORE = "encryptedCookieStore"
        const val SP_COOKIE_MODEL_VERSION = "cookieModelVersion"

        fun getCookie(apiConfiguration: ApiConfiguration, cookieName: String): String? {
            val cookies = CookieManager.getInstance()
                .getCookie(apiConfiguration.cookieDomain)?.split(";")
            // The last cookie with the name wins
            var result: String? = null
            // Splits the WebView string on ";" and compares the trimmed text before "="; for "a=1;
            // b=2" and name "b", the piece " b=2" matches and its value becomes "2". The value is
            // whatever comes between the first and second "=", and a later match replaces an
            // earlier one.
            cookies?.toTypedArray()?.forEach { cookie ->
                if (cookie.trim().substringBefore("=") == cookieName) {
                    val keyValue = cookie.split("=").toTypedArray()
                    result = keyValue.getOrNull(1)
                }
            }
            return result
        }

        fun clearActiveProfileIdCookie() {
            val cookieManager = CookieManager.getInstance()
            // Each call sets the cookie value to the two quote characters on that domain.
            cookieManager.setCookie(".site.example", "nd_active_profile_id=''")
            cookieManager.setCookie(".site-uk.example", "nd_active_profile_id=''")
            cookieManager.setCookie(".site-nl.example", "nd_active_profile_id=''")
            cookieManager.setCookie(".site-de.example", "nd_active_profile_id=''")
        }

        /**
         * SimpleDateFormat is not safe to share across threads, so each thread builds its own
         * strict US-locale formatter in UTC.
         */
        val STANDARD_DATE_FORMAT: ThreadLocal<DateFormat> = object : ThreadLocal<DateFormat>() {
            override fun initialValue(): DateFormat {
                val rfc1123: DateFormat =
                    SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                rfc1123.isLenient = false
                rfc1123.timeZone = UTC
                return rfc1123
            }
        }
    }
}

/**
 * Builds a Set-Cookie style string. A non-host-only cookie a=b for example.com, path "/" and
 * secure gives "a=b; domain=.example.com; path=/; secure".
 */
fun Cookie.toStringSupportRfc2965(): String {
    val builder = StringBuilder()
    builder.append(name).append('=').append(value)
    if (persistent) {
        // A persistent cookie whose expiry is Long.MIN_VALUE is written as max-age=0 and does not
        // go through date formatting.
        if (expiresAt == Long.MIN_VALUE) {
            builder.append("; max-age=0")
        } else {
            builder.append("; expires=")
            builder.append(
                WelrotraCookieManager.STANDARD_DATE_FORMAT.get()?.format(
                    Date(expiresAt)
                )
            )
        }
    }
    if (!hostOnly) {
        builder.append("; domain=").append(".").append(domain)
    }
    builder.append("; path=").append(path)
    if (secure) {
        builder.append("; secure")
    }
    if (httpOnly) {
        builder.append("; httponly")
    }
    return builder.toString()
}

/**
 * Compares with the current wall clock, so an expiry equal to now already counts as expired.
 */
val Cookie.isExpired: Boolean
    get() = expiresAt <= System.currentTimeMillis()

/**
 * Does this cookie match [url]?
 *
 * @param url - The request URL whose host is compared to the cookie domain
 */
fun Cookie.domainMatch(url: HttpUrl): Boolean {
    val urlHost = url.host

    // A host-only cookie needs an exact host match.
    if (hostOnly) { // #host-only-flag
        return urlHost == domain
    }

    // Otherwise any subdomain of the cookie domain matches, unless the host is an IP address
    return urlHost == domain ||
        urlHost.endsWith(domain) &&
        urlHost[urlHost.length - domain.length - 1] == '.' &&
        !urlHost.canParseAsIpAddress()
}
