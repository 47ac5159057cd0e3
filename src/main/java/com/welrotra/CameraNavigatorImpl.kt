/*
 * Implements CameraNavigator by starting CameraActivity with an explicit intent from whatever
 * context the caller passes in.
 */
package com.welrotra

import android.content.Context
import android.content.Intent
import com.welrotra.activity.CameraActivity
import com.welrotra.navigation.CameraNavigator

class CameraNavigatorImpl : CameraNavigator {
    override fun launch(context: Context) {
        context.startActivity(Intent(context, CameraActivity::class.java))
    }
}
