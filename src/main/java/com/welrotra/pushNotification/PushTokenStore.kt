package com.welrotra.pushNotification

import com.welrotra.core.app.AppVersionUtil
import com.welrotra.libraries.preferencestore.PreferenceStore

class PushTokenStore(
  private val prefs: PreferenceStore,
  private val appVersionUtil: AppVersionUtil
) {

  /**
   * Preference names used to store the FCM device token and the app version
   * it was stored with.
   */
  enum class TokenProperty(val token: String, val appVersion: String) {
    FCM("FCM_DEVICE_TOKEN", "FCM_TOKEN_APP_VERSION")
  }

  var fcmToken: String?
    get() = getValidToken(TokenProperty.FCM)
    set(token) {
      setToken(TokenProperty.FCM, token)
    }

  private fun getValidToken(properties: TokenProperty): String? {
    // A missing version reads as 0, below any real version code, so the token counts as absent.
    val version = prefs.getInt(properties.appVersion, 0, null)
    val token = prefs.getString(properties.token)

    // A token saved by an older version code, or a blank one, is reported as null. After an app
    // update the next registration therefore sends no old token.
    if (version >= appVersionUtil.applicationVersionCode && !token.isNullOrBlank()) {
      return token
    }

    return null
  }


  /**
   * Null removes the token and its version together. Otherwise the token is stamped with the
   * current version code.
   */
  private fun setToken(properties: TokenProperty, token: String?) {
    if (token == null) {
      prefs.remove(properties.token)
          .remove(properties.appVersion)
          .commit()
    } else {
      prefs.putString(properties.token, token)
          .putInt(properties.appVersion, appVersionUtil.applicationVersionCode)
          .commit()
    }
  }

  /**
   * The token reported by the system:
   * used by [PushTokenRepository] as the token to register, before asking Firebase.
   */
  var systemFcmToken: String?
    get() = prefs.getString("FCM_SYSTEM_DEVICE_TOKEN")
    set(token) {
      // Unlike fcmToken, this value has no version check.
      prefs.putString("FCM_SYSTEM_DEVICE_TOKEN", token).commit()
    }
}
