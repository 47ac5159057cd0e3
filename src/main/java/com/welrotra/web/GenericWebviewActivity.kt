/*
 * Shows a GenericWebviewFragment inside contentFrame, driven by a WebviewConfig passed in the
 * intent under EXTRA_CONFIG. onCreate reads that config, reuses a fragment already in the frame or
 * builds one from the config, and picks the window background from showAsModal. setupActionBar and
 * onBackPressed read webviewConfig and fragment, so they rely on onCreate having found a config;
 * without one, onCreate returns before setting either.
 */
package com.welrotra.web

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.blocks.navigation.ScreenLayout
import com.welrotra.webview.R

open class GenericWebviewActivity : BaseWelrotraActivity() {
  lateinit var fragment: GenericWebviewFragment
  lateinit var webviewConfig: WebviewConfig

  companion object {
    const val EXTRA_CONFIG = "extra_config"
    const val APP_NAME = "ExampleApp"
    const val CHOOSE_FILE_REQUEST_CODE = 500

    /**
     * Puts the config in the fragment's arguments under EXTRA_CONFIG, and webviewConfig.type
     * decides which GenericWebviewFragment class is built.
     */
    fun createFragment(webviewConfig: WebviewConfig): GenericWebviewFragment {
        val arguments = bundleOf(
            GenericWebviewActivity.EXTRA_CONFIG to webviewConfig
        )

        // The config's type is instantiated with no arguments.
        return webviewConfig.type.newInstance().apply {
            this.arguments = arguments
        }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_generic_webview)

    val config = intent.getParcelableExtra<WebviewConfig>(EXTRA_CONFIG)
    if (config == null) {
      return
    } else {
      this.webviewConfig = config
    }

    // After recreation the fragment manager has already restored the fragment in contentFrame, so
    // it is reused, and the isAdded check keeps it from being added a second time.
    fragment = (supportFragmentManager.findFragmentById(R.id.contentFrame)
        ?: createFragment(webviewConfig)) as GenericWebviewFragment
    if (!fragment.isAdded) {
      supportFragmentManager.beginTransaction()
          .add(R.id.contentFrame, fragment, fragment.javaClass.name)
          .commit()
    }

    val background = findViewById<View>(android.R.id.content)
    if (webviewConfig.showAsModal) {
      background.setBackgroundColor(resources.getColor(R.color.black_50))
    } else {
      background.setBackgroundColor(resources.getColor(R.color.blocks_bg1))
    }
  }

  fun setupActionBar() {
    if (webviewConfig.hideActionBar) {
      val actionBar = supportActionBar
      actionBar?.hide()
    } else {
      if (webviewConfig.showAsModal) {
        window.statusBarColor = ContextCompat.getColor(this, R.color.gray_80)
      }
      val toolbar: ScreenLayout? = findViewById(R.id.screen_layout)
      setSupportActionBar(toolbar?.toolbar)

      // Fancy up the action bar
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.setDisplayShowHomeEnabled(true)
    }
  }

  override fun onBackPressed() {
    // Back presses are handed to the fragment and super is never called here, so closing the
    // screen is left to the fragment; when dismissal is disallowed the press is dropped entirely.
    if (!webviewConfig.dismissOnBackButtonPressed) {
      return
    }

    fragment.onBackPressed()
  }
}
