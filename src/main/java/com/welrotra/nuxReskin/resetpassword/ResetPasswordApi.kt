package com.welrotra.nuxReskin.resetpassword

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PUT

interface ResetPasswordApi {

    /**
     * Sets the new password for the account that the emailed token belongs to.
     */
    @PUT("/v1/reset_password")
    fun resetPassword(@Body body: ResetPasswordRequest): Completable
}
