/*
 * Lets page JavaScript report a new preferred language, which the user confirms in a one-button
 * dialog before it takes effect. updatedPreferredLanguage turns a null language into an empty
 * string and passes it to showLanguageResetDialog. The dialog's positive button saves the
 * language, dismisses the dialog, and asks a BaseWelrotraActivity host to install the language
 * before the app restarts.
 */
package com.welrotra.web.javascriptinterfaces

import android.webkit.JavascriptInterface
import com.welrotra.core.R
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.dialog.GenericDialog
import com.welrotra.dialog.IGenericDialog
import com.welrotra.locale.LocaleHelper
import com.welrotra.util.AppHelper

class ChangeLanguageInterface : WebviewJavascriptInterface() {

    companion object {
        const val LANGUAGE_RESET_DIALOG_TAG = "LANGUAGE_RESET_DIALOG_TAG"
    }

    @JavascriptInterface
    fun updatedPreferredLanguage(language: String?) {
        showLanguageResetDialog(language ?: "")
    }

    private fun showLanguageResetDialog(language: String) {
        val dialog = GenericDialog.newInstance(0).apply {
            setButtonLayoutType(GenericDialog.ButtonLayoutType.VERTICAL)
            setTitle(R.string.language_reset_dialog_title)
            setContentText(R.string.language_reset_dialog_body)
            setPositiveButtonText(R.string.ok)
            // Only the positive button acts; the negative and neutral handlers do nothing.
            setCustomDialogEventListener(object : IGenericDialog {
                override fun buttonPositiveOnClickListener() {
                    // The language is saved before the host is checked, so it is kept even if no
                    // restart follows.
                    LocaleHelper.setSavedLanguage(language)
                    dismiss()
                    // Ensure the language is installed before restarting the app
                    val activity = fragment.lifecycleActivity
                    if (activity is BaseWelrotraActivity) {
                        // Only a BaseWelrotraActivity host restarts the app. Other hosts keep the
                        // saved language without a restart.
                        activity.ensureLanguageIsInstalled { AppHelper.restartApplication(fragment.context) }
                    }
                }

                override fun buttonNegativeOnClickListener() {}

                override fun buttonNeutralOnClickListener() {}
            })
        }

        // With no host activity the dialog is never shown, so the language is not saved.
        fragment.lifecycleActivity?.supportFragmentManager?.let { dialog.show(it, LANGUAGE_RESET_DIALOG_TAG) }
    }

    override fun getInterfaceName(): String {
        return "androidChangeLanguageInterface"
    }
}
