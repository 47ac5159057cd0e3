package com.welrotra.network.cookie

import com.welrotra.network.parsing.MoshiProvider
import com.squareup.moshi.JsonClass

import java.io.IOException

import okhttp3.Cookie

/**
 * Serializable version of an OkHttp [Cookie]
 * @property name: name of the cookie
 * @property value: value of the cookie
 * @property expiresAt: time the cookie is set to expire at
 * @property domain: domain of the cookie
 * @property path: path of the cookie
 * @property secure: whether this cookie is secure or not, true if secure, false otherwise
 * @property httpOnly: whether this cookie is http only or not, true if http only, false otherwise
 * @property persistent: whether this cookie is persistent or not, true if persistent, false otherwise
 * @property hostOnly: true iff this cookie will only match the origin host
 * @property url: url this cookie was created for
 */
@JsonClass(generateAdapter = true)
data class SerializableCookie(
  val name: String,
  val value: String,
  val expiresAt: Long,
  val domain: String,
  val path: String,
  val secure: Boolean,
  val httpOnly: Boolean,
  val persistent: Boolean,
  val hostOnly: Boolean,
  val url: String
) {

  /**
   * Create a Cookie from this serializable cookie
   */
  fun createCookie(): Cookie {
    val ckBuilder = Cookie.Builder()
    ckBuilder.name(name)
      .value(value)
      .expiresAt(expiresAt)
      .path(path)
    // A host-only cookie matches only its exact host, so it must be rebuilt with hostOnlyDomain;
    // domain() would also let it match subdomains.
    if (hostOnly) {
      ckBuilder.hostOnlyDomain(domain)
    } else {
      ckBuilder.domain(domain)
    }
    if (secure) {
      ckBuilder.secure()
    }
    if (httpOnly) {
      ckBuilder.httpOnly()
    }
    // build() throws if the stored domain or path is not one OkHttp accepts.
    return ckBuilder.build()
  }

  /**
   * Serialize this cookie to a JSON string
   */
  fun serialize(): String {
    // With generateAdapter = true, Moshi looks up a class named SerializableCookieJsonAdapter in
    // this package, so that adapter does the writing and reading here.
    return MoshiProvider.moshi.adapter(SerializableCookie::class.java).toJson(this)
  }

  companion object {

    const val VERSION = 1

    /**
     * Deserialize a JSON string to a [SerializableCookie]
     */
    @Throws(IOException::class)
    fun deserialize(json: String): SerializableCookie? {
      // Malformed JSON throws an IOException, but a missing or null field throws Moshi's
      // JsonDataException, which is unchecked.
      return MoshiProvider.moshi.adapter(SerializableCookie::class.java).fromJson(json)
    }

    /**
     * Returns a [SerializableCookie] based on a given [Cookie] and URL
     */
    fun from(cookie: Cookie, url: String): SerializableCookie {
      // The request URL is kept alongside because a Cookie carries only its domain and path, not
      // the URL it arrived with.
      return SerializableCookie(
        cookie.name,
        cookie.value,
        cookie.expiresAt,
        cookie.domain,
        cookie.path,
        cookie.secure,
        cookie.httpOnly,
        cookie.persistent,
        cookie.hostOnly,
        url
      )
    }
  }
}
