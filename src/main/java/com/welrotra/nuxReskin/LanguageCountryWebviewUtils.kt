package com.welrotra.nuxReskin

import android.content.Context
import android.content.Intent
import com.welrotra.nux.R
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig
import com.welrotra.web.javascriptinterfaces.ChangeLanguageInterface
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry

/**
 * Builds the intents for the account pages on the web where the user changes the language or the
 * address.
 */
object LanguageCountryWebviewUtils {

  /**
   * The account page. The page reports a new language through [ChangeLanguageInterface], which
   * saves it and restarts the app.
   */
  @JvmStatic
  fun launchLanguageWebview(
    context: Context?,
    webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry
  ): Intent {
    webviewJavascriptInterfaceRegistry.register(ChangeLanguageInterface())
    return webviewIntent(context, "/settings/account", R.string.nux_account_webview_title)
  }

  /**
   * The address page. A change of address may move the user to another country, and so another
   * language, which the page reports like the account page does.
   */
  @JvmStatic
  fun launchChangeAddressWebview(
    context: Context?,
    webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry
  ): Intent {
    webviewJavascriptInterfaceRegistry.register(ChangeLanguageInterface())
    return webviewIntent(context, "/settings/account/address", R.string.nux_change_address_webview_title)
  }

  private fun webviewIntent(context: Context?, pathSegment: String, titleRes: Int): Intent =
    Intent(context, GenericWebviewActivity::class.java)
      .putExtra(GenericWebviewActivity.EXTRA_CONFIG, WebviewConfig.withPathSegment(pathSegment, titleRes, true))
}
