package com.welrotra.navigation

import android.content.Context
import android.content.Intent

/**
 * The default body throws NotImplementedError, so implementations must override it.
 */
interface IntroPostNavigator {
    /**
     * @return Intent to start the Intro Post flow
     */
    fun getIntroPostFlowIntent(context: Context?): Intent {
        throw NotImplementedError()
    }
}
