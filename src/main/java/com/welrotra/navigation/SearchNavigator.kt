package com.welrotra.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Navigator for the search and topic screens. The intent getters may return null, so callers must
 * check before launching. A topic intent is treated as not from a deep link unless isDeepLink is
 * passed.
 */
interface SearchNavigator {
    /**
     * Returns the intent to launch the unified search activity.
     *
     * @param context entity launching the activity
     * @return intent for the search activity
     */
    fun getSearchIntent(context: Context): Intent? = TODO()

    /**
     * Returns the intent to launch the topic activity
     *
     * @param context entity launching the activity
     * @param id topic identification
     * @return intent for the topic activity
     */
    fun getTopicIntent(context: Context, id: String, isDeepLink: Boolean = false): Intent? = TODO()

    /**
     * Start the search activity in the default mode.
     * @param bundle: an optional bundle with extended data to pass to the activity
     */
    fun launch(context: Context, bundle: Bundle?): Unit = TODO()

    /**
     * Start the search activity in the new ui mode.
     * @param bundle: an optional bundle with extended data to pass to the activity
     */
    fun launchNewSearchUI(context: Context, bundle: Bundle?): Unit = TODO()
}
