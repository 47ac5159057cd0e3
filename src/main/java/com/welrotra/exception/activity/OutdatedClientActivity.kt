/*
 * Shows a screen telling the user the client is out of date, with one button that opens a store
 * listing in the saved language through an ACTION_VIEW intent. The companion starter clears the
 * current task, so this screen replaces everything already open.
 */
package com.welrotra.exception.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.blocks.buttons.Button
import com.welrotra.feed.R
import com.welrotra.locale.LocaleHelper

class OutdatedClientActivity : BaseWelrotraActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.outdated_client)
    initializeListeners()
  }

  private fun initializeListeners() {
    findViewById<Button>(R.id.outdatedClientButton)!!.setOnClickListener {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.data = Uri.parse(getWelrotraUrl())
      startActivity(intent)
    }
  }

  private fun getWelrotraUrl(): String {
    val selectedLanguage = LocaleHelper.getSavedLanguage()
    // An empty saved language falls back to DEFAULT_LANGUAGE, so "" becomes "en" and the %s
    // placeholder is never filled with nothing.
    val language = if (selectedLanguage.isEmpty()) DEFAULT_LANGUAGE else selectedLanguage
    return String.format(WELROTRA_URL, language)
  }

  companion object {
    @JvmStatic
    fun startActivity(context: Context) {
      val intent = Intent(context, OutdatedClientActivity::class.java)
      // NEW_TASK lets a non-activity context start this activity, and CLEAR_TASK drops the
      // existing back stack so the user cannot go back past this screen.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      context.startActivity(intent)
    }
  }
}
