package com.welrotra.web.customwebviews

import android.app.Activity
import android.content.Intent
import android.webkit.CookieManager
import com.welrotra.api.common.RequestHeaderManager
import com.welrotra.web.GenericWebviewFragment
import io.reactivex.Completable
import java.net.HttpCookie

/**
 * Webview that loads the Okta login page and hands the okta_proxy cookie back to the calling activity.
 */
class OktaWebviewFragment : GenericWebviewFragment() {
  lateinit var requestHeaderManager: RequestHeaderManager

  override fun prepareAsync(): Completable {
    // We want to make sure we don't have any old cookies before logging in.
    return Completable.fromCallable {
      // Clearing every cookie keeps an okta_proxy cookie left from an earlier session from ending
      // the flow on the first page load.
      CookieManager.getInstance().removeAllCookie()
    }
  }

  override fun getUserAgent(): String {
    return requestHeaderManager.userAgent
  }

  override fun onFinishedLoading(url: String?) {
    super.onFinishedLoading(url)
    // This runs after every page load, so the activity finishes on the first loaded URL whose
    // cookies include okta_proxy.
    extractOktaAuthFromCookiesAndQuit(CookieManager.getInstance().getCookie(url))
  }

  /**
   * Extract the okta_proxy cookie and set it as result on this intent, finish the activity and return.
   */
  private fun extractOktaAuthFromCookiesAndQuit(cookieString: String?) {
    // Without cookies there is nothing to handle, so log and do nothing.
    if (cookieString == null || cookieString.length == 0) {
      logger.e("Cookie should not be null")
      return
    }

    // A null or empty string has already returned, so parsing always gets some text.
    val parsedCookies = cookieString.split(";")
        .filter { it.isNotBlank() }
        .flatMap { HttpCookie.parse(it.trim()) }
    for (cookie in parsedCookies) {
      if (cookie.name == COOKIE_OKTA_PROXY) {
        val intent = Intent()
        intent.putExtra(EXTRA_OKTA_TOKEN, cookie.value)
        lifecycleActivity?.setResult(Activity.RESULT_OK, intent)
        lifecycleActivity?.finish()
      }
    }
  }

  companion object {
    // This is what we need to get back from the okta login page.
    const val COOKIE_OKTA_PROXY = "okta_proxy"
    const val EXTRA_OKTA_TOKEN = "extra_okta_token"
    const val OKTA_LOGIN_REQUEST_CODE = 1200
  }
}
