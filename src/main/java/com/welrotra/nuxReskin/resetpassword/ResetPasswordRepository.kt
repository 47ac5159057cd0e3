/*
 * Wraps the two reset-password network calls and keeps the email used for a reset in the
 * preference store. The view model reads that email back when no session username exists, and
 * clears it after a successful reset.
 */
package com.welrotra.nuxReskin.resetpassword

import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.network.api.AuthApi
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response

class ResetPasswordRepository constructor(
    private val api: ResetPasswordApi,
    private val authApi: AuthApi,
    private val preferenceStore: PreferenceStore
) {

    private companion object {
        const val RESET_PASSWORD_EMAIL_KEY: String = "reset_password_email"
    }

    fun setResetPasswordEmail(email: String? = null) {
        // commit() runs right away, so a later getResetPasswordEmail call sees the new value. With
        // no argument, this stores null, which the view model does after success.
        preferenceStore.putString(RESET_PASSWORD_EMAIL_KEY, email).commit()
    }

    fun getResetPasswordEmail(): String? {
        return preferenceStore.getString(RESET_PASSWORD_EMAIL_KEY)
    }

    fun submitPassword(password: String, token: String): Completable =
        api.resetPassword(ResetPasswordRequest(password, token))

    fun requestResetPassword(email: String): Single<Response<Unit>> =
        authApi.requestResetPassword(email)

}
