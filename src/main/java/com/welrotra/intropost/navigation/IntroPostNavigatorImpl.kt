/*
 * Implements IntroPostNavigator by returning an explicit intent that opens IntroPostActivity.
 */
package com.welrotra.intropost.navigation

import android.content.Context
import android.content.Intent

import com.welrotra.intropost.ui.IntroPostActivity
import com.welrotra.navigation.IntroPostNavigator

class IntroPostNavigatorImpl : IntroPostNavigator {
  override fun getIntroPostFlowIntent(context: Context?): Intent {
    return Intent(context, IntroPostActivity::class.java)
  }
}
