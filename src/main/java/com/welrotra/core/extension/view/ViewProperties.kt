package com.welrotra.core.extension.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** Property form of [getParentActivity]. */
val View.parentActivity: AppCompatActivity?
    get() = getParentActivity()

/** Property form of [getScreenWidth]. */
val View.screenWidth: Int?
    get() = getScreenWidth()

/** Property form of [getScreenHeight]. */
val View.screenHeight: Int?
    get() = getScreenHeight()
