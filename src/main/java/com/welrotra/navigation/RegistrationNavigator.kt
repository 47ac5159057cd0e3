package com.welrotra.navigation

import android.content.Context
import android.content.Intent

/**
 * Interface for navigation related to Registration.
 */
interface RegistrationNavigator {

    /**
     * Returns the intent to launch the invite code screen.
     *
     * @param context launches the intent
     * @return intent for invite code
     */
    fun getInviteCodeIntent(context: Context): Intent = TODO()

    /**
     * Returns the intent to launch the auto complete screen.
     *
     * @param context launches the intent
     * @return intent for register auto complete
     */
    fun getAutoCompleteIntent(context: Context): Intent = TODO()

    /**
     * Returns the intent to launch the create account screen.
     *
     * @param context launches the intent
     * @return intent for the create account screen.
     */
    fun getCreateAccountIntent(context: Context): Intent = TODO()
}
