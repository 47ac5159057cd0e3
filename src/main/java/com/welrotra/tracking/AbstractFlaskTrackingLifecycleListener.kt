package com.welrotra.tracking

import com.welrotra.core.app.AbstractActivityLifecycleCallbacks

/**
 * Class that listens for Android lifecycle events at the global application
 * level, such as onStart, onStop, etc.
 */
abstract class AbstractFlaskTrackingLifecycleListener : AbstractActivityLifecycleCallbacks()
