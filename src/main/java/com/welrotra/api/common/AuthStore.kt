/*
 * Keeps login tokens and account details in lazily obtained SharedPreferences, with each
 * property's setter writing its own key. Setting the id token decodes its payload and stores the
 * expiry, profile list and subject under separate keys. The profile, country, account and expiry
 * queries later read those keys back. The token setters clear a cached login flag, and the next
 * isLoggedIn call rebuilds it. Construction first moves a token saved under the older key to the
 * current keys.
 */
package com.welrotra.api.common

import android.content.SharedPreferences
import com.welrotra.base.Base64Decoder
import com.welrotra.base.Clock
import com.welrotra.core.util.minutesToMillis
import com.welrotra.core.util.secondsToMillis
import com.welrotra.model.user.ProfileType
import com.welrotra.network.model.AuthResponse
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.nux.NuxCountry
import com.welrotra.timber.getLogger
import com.welrotra.util.AppFlavorUtil
import com.squareup.moshi.Types
import dagger.Lazy

/**
 * An authentication storage to handle storing and retrieving login tokens.
 */
class AuthStore(
  private val base64Decoder: Base64Decoder,
  private val clock: Clock,
  private val sharedPreferences: Lazy<SharedPreferences>
) {
  companion object {
    private const val ACCESS_TOKEN = "access_token"
    private const val TOKEN_TYPE = "token_type"
    private const val PROFILE_TYPE = "profile_type"
    private const val ACTIVE_PROFILE = "active_profile"

    @Deprecated("Use ID_TOKEN")
    const val ID_TOKEN_DEPRECATED = "id_token"

    /**
     * This key differs from ID_TOKEN_DEPRECATED, so migrateTokenPayload can detect a token that is
     * still stored under the older key.
     */
    private const val ID_TOKEN = "id_token2"
    private const val ID_TOKEN_EXP = "id_token_exp"
    private const val ID_TOKEN_ND_PRC = "id_token_nd_prc"
    private const val ID_TOKEN_SUB = "id_token_sub"
    private const val OKTA_TOKEN = "okta_token"
    private const val IS_ENTERING_2FA_CODE = "is_entering_2fa_code"
    private const val IS_SUSPENDED = "is_suspended"

    const val ENCRYPTED_PREF_FILE_NAME = "encrypted_pref_auth"
    const val PREF_FILE_NAME = "pref_auth"
  }

  private val logger = getLogger()

  /**
   * Whether the web view auth flow has completed; reset when auth data is saved or cleared.
   */
  var webviewAuthCompleted = false

  var accessToken: String?
    get() = sharedPreferences.get().getString(ACCESS_TOKEN, null)
    set(value) {
      // The setters use apply, so the value is visible to later reads at once and is written to
      // disk in the background.
      sharedPreferences.get().edit {
        putString(ACCESS_TOKEN, value)
      }
      // Since access token has changed, reset the isLoggedIn flag
      cachedLoggedIn = null
    }

  var tokenType: String?
    get() = sharedPreferences.get().getString(TOKEN_TYPE, null)
    set(value) {
      sharedPreferences.get().edit {
        putString(TOKEN_TYPE, value)
      }
      // Since token type has changed, reset the isLoggedIn flag
      cachedLoggedIn = null
    }

  var activeProfileId: String?
    get() = sharedPreferences.get().getString(ACTIVE_PROFILE, null)
    set(value) {
      // This is the only setter that writes with commit, so the active profile reaches disk before
      // it returns.
      sharedPreferences.get().edit(commit = true) {
        putString(ACTIVE_PROFILE, value)
      }
    }

  var isEntering2faCode: Boolean
    get() = sharedPreferences.get().getBoolean(IS_ENTERING_2FA_CODE, false)
    set(value) {
      sharedPreferences.get().edit {
        putBoolean(IS_ENTERING_2FA_CODE, value)
      }
    }

  var idToken: String?
    get() = sharedPreferences.get().getString(ID_TOKEN, null)
    set(value) {
      sharedPreferences.get().edit {
        putString(ID_TOKEN, value)

        if (value != null) {
          // If a non-null token cannot be parsed, requireNotNull throws inside the edit block.
          // Apply is then never reached, so the token and its payload are not stored and
          // cachedLoggedIn is not reset.
          val tokenPayload = requireNotNull(parseIdToken(value))
          putTokenPayload(this, tokenPayload)
        } else {
          // Clearing the token also drops the derived keys, so the expiry, profiles and subject do
          // not outlive it.
          remove(ID_TOKEN_EXP)
          remove(ID_TOKEN_ND_PRC)
          remove(ID_TOKEN_SUB)
        }
      }

      // Since id token has changed, reset the isLoggedIn flag
      cachedLoggedIn = null
    }

  /**
   * A missing key, or an int that ProfileType.fromInt does not map, falls back to NEIGHBOR.
   */
  var memberType: ProfileType
    get() = ProfileType.fromInt(
      sharedPreferences.get().getInt(PROFILE_TYPE, ProfileType.NEIGHBOR.value)
    ) ?: ProfileType.NEIGHBOR
    set(value) {
      sharedPreferences.get().edit {
        putInt(PROFILE_TYPE, value.value)
      }
    }

  var oktaToken: String?
    get() = sharedPreferences.get().getString(OKTA_TOKEN, null)
    set(value) {
      sharedPreferences.get().edit {
        putString(OKTA_TOKEN, value)
      }
    }

  var isSuspended: Boolean
    get() = sharedPreferences.get().getBoolean(IS_SUSPENDED, false)
    set(value) {
      sharedPreferences.get().edit {
        putBoolean(IS_SUSPENDED, value)
      }
    }

  /**
   * Cached login state; reset whenever one of the tokens changes.
   */
  private var cachedLoggedIn: Boolean? = null

  /**
   * Migrates TokenPayload from JSON to shared_prefs.
   */
  init {
    migrateTokenPayload()
  }

  /**
   * Returns early when the old key is absent. If the old value is empty or fails to parse, the old
   * key is kept, so the check repeats on every construction.
   */
  private fun migrateTokenPayload() {
    // Nothing to migrate if you don't have token payload
    if (!sharedPreferences.get().contains(ID_TOKEN_DEPRECATED)) return

    logger.w("Migrating TokenPayload from JSON to SharedPrefs")

    try {
      val token = sharedPreferences.get().getString(ID_TOKEN_DEPRECATED, null)
      if (token.isNullOrEmpty()) return

      val tokenPayload = parseIdToken(token) ?: return
      // The new token, its payload keys and the removal of the old key go through one editor and
      // are applied together.
      sharedPreferences.get().edit {
        putString(ID_TOKEN, token)
        putTokenPayload(this, tokenPayload)
        remove(ID_TOKEN_DEPRECATED)
      }
    } catch (exception: Exception) {
      logger.e(exception, "Failed to extract data from the payload")
    }
  }

  /**
   * The profile list is stored as a JSON string, and the profiles getter reads it back with the
   * same List<ProfileReference> adapter type.
   */
  private fun putTokenPayload(editor: SharedPreferences.Editor, tokenPayload: TokenPayload) {
    editor.run {
      putLong(ID_TOKEN_EXP, tokenPayload.exp)
      putString(
        ID_TOKEN_ND_PRC,
        MoshiProvider.moshi
          .adapter<List<ProfileReference>>(
            Types.newParameterizedType(List::class.java, ProfileReference::class.java)
          )
          .toJson(tokenPayload.ndPrc)
      )
      putString(ID_TOKEN_SUB, tokenPayload.sub)
    }
  }

  /**
   * Takes the second dot-separated segment, Base64-decodes it and parses it as TokenPayload JSON.
   * A token with no dot throws an index error, which is caught, logged and returned as null.
   */
  private fun parseIdToken(idToken: String): TokenPayload? {
    try {
      val part = idToken.split(".")[1]
      val decoded = String(base64Decoder.decode(part))
      return MoshiProvider.moshi.adapter(TokenPayload::class.java).fromJson(decoded)
    } catch (ex: Exception) {
      logger.e(ex, "Failed to extract data from the payload")
      return null
    }
  }

  /**
   * Keeps profiles whose url contains "user.". When currentCountryOnly is set, a profile must also
   * have a country that matches the active profile's country code, ignoring case.
   */
  fun getValidProfiles(currentCountryOnly: Boolean): List<ProfileReference> {
    return profiles.filter {
      it.url.contains("user.") &&
        (!currentCountryOnly || it.country.equals(activeProfileCountry.code, ignoreCase = true))
    }
  }

  /**
   * True when the flavor and profile type agree: a CITY member on the agency app, or any other
   * type on a non-agency app.
   */
  fun isValidUserForApp(): Boolean {
    val isAgencyApp = AppFlavorUtil.isAgencyApp()
    val isCityUser = memberType == ProfileType.CITY

    return isAgencyApp == isCityUser
  }

  fun saveAuthData(authResponse: AuthResponse) {
    saveAuthData(authResponse.accessToken, authResponse.idToken, authResponse.tokenType)
  }

  /**
   * accessToken and tokenType are applied before idToken, so if the id token fails to parse, those
   * two remain stored.
   */
  fun saveAuthData(accessToken: String, idToken: String, tokenType: String) {
    this.accessToken = accessToken
    this.tokenType = tokenType
    this.idToken = idToken
    this.webviewAuthCompleted = false
  }

  /**
   * Remove all values from the Shared Prefs.
   */
  fun clearAll() {
    // Removes every key in these preferences, including the active profile and flags, and commits
    // synchronously.
    sharedPreferences.get().edit(commit = true) {
      clear()
    }
    webviewAuthCompleted = false
    // Set directly to false because no tokens remain, which skips recomputation on the next
    // isLoggedIn call.
    cachedLoggedIn = false
  }

  /**
   * If access token, id token or token type is missing that means user is logged out.
   */
  @Synchronized
  fun isLoggedIn(): Boolean {
    // Computed only after a token setter has reset the cache to null, and it requires all three
    // values to be non-empty.
    if (cachedLoggedIn == null) {
      cachedLoggedIn = !accessToken.isNullOrEmpty() &&
        !idToken.isNullOrEmpty() &&
        !tokenType.isNullOrEmpty()
    }
    return cachedLoggedIn!!
  }

  /**
   * Returns the subject from the id token payload, or an empty string when none is stored.
   */
  fun getAccountID() = sharedPreferences.get().getString(ID_TOKEN_SUB, "") ?: ""

  fun isCurrentUser(userId: String?) = userId == activeProfileId

  /**
   * Return true if the token expires within 1 hour
   */
  fun isIdTokenAboutToExpire(): Boolean {
    // Example: if now is 1,000,000 ms, the cutoff is 4,600,000 ms, so a stored exp of 4,000 s
    // (4,000,000 ms) counts as about to expire. With no stored expiry, the timestamp is 0 and this
    // returns true.
    val expirationTime = clock.currentTimeMillis() + 60L.minutesToMillis()
    return tokenExpirationTimestamp < expirationTime
  }

  /**
   * With no active profile, or a profile with no country, fromCode receives an empty string.
   */
  val activeProfileCountry: NuxCountry
    get() = NuxCountry.fromCode(
      getActiveProfile()?.country.orEmpty()
    )

  fun hasActiveProfileCountry(): Boolean {
    return getActiveProfile()?.country != null
  }

  private val profiles: List<ProfileReference>
    get() {
      // The list is parsed afresh on every access. A missing or empty value gives an empty list,
      // while malformed JSON makes fromJson throw to the caller.
      val profileString = sharedPreferences.get().getString(ID_TOKEN_ND_PRC, "")
      if (profileString.isNullOrEmpty()) {
        return emptyList()
      }
      return MoshiProvider.moshi
        .adapter<List<ProfileReference>>(
          Types.newParameterizedType(List::class.java, ProfileReference::class.java)
        )
        .fromJson(profileString) ?: emptyList()
    }

  /**
   * Matches by substring of the url, so an id that occurs inside another profile's url also
   * matches.
   */
  private fun getActiveProfile(): ProfileReference? {
    return profiles.firstOrNull {
      // With no active profile id, nothing matches here, so the first user profile is taken, or
      // the first profile where there is none.
      activeProfileId?.takeIf { id -> id.isNotEmpty() }?.let { id -> it.url.contains(id) } == true
    } ?: profiles.firstOrNull { profile -> profile.url.contains("user.") } ?: profiles.firstOrNull()
  }

  private val tokenExpirationTimestamp: Long
    get() {
      // exp is kept in seconds, as in the token payload, and is converted to milliseconds to
      // compare with the clock.
      val exp = sharedPreferences.get().getLong(ID_TOKEN_EXP, 0)
      return exp.secondsToMillis()
    }
}

/**
 * Runs [action] on an editor of these preferences, then commits or applies it.
 */
private inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
  // commit writes to disk before returning, and its boolean result is ignored. apply updates
  // memory at once and writes to disk in the background.
  val editor = edit()
  action(editor)
  if (commit) editor.commit() else editor.apply()
}
