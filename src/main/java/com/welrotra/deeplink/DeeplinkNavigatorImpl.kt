/*
 * Implements DeeplinkNavigator by deferring to DeepLinkActivity. Intents for a URI come from that
 * activity's createIntentWithUri, and callers asking for the activity class get DeepLinkActivity.
 * It is stateless, and the empty @Inject constructor lets Dagger build it.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.activity.DeepLinkActivity
import com.welrotra.navigation.DeeplinkNavigator
import javax.inject.Inject

/**
 * Opens links from inside the app through DeepLinkActivity, marked as internal.
 */
class DeeplinkNavigatorImpl @Inject constructor() : DeeplinkNavigator {

    override fun createDeepLinkIntentWithUri(context: Context, uri: Uri): Intent =
        DeepLinkActivity.createIntentWithUri(context, uri)

    override fun getDeepLinkActivityClass(): Class<*> = DeepLinkActivity::class.java
}
