package com.welrotra.navigation

import android.content.Context
import android.content.Intent

/**
 * All default bodies throw NotImplementedError, so callers need an implementation that overrides
 * them.
 */
interface GroupsNavigator {
    /**
     * @return Intent to navigate to the Groups Section screen.
     */
    fun getGroupsSectionIntent(context: Context, source: String? = null): Intent {
        throw NotImplementedError()
    }

    /**
     * @return Intent to navigate to the Group Creation Flow.
     */
    fun getCreateGroupIntent(context: Context): Intent {
        throw NotImplementedError()
    }
}
