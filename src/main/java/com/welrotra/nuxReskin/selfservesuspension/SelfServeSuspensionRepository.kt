/*
 * Forwards both restricted-user calls unchanged to SelfServeSuspensionApi; callers choose
 * schedulers and handle errors themselves.
 */
package com.welrotra.nuxReskin.selfservesuspension

import io.reactivex.Completable
import io.reactivex.Single

class SelfServeSuspensionRepository constructor(
    private val selfServeSuspensionApi: SelfServeSuspensionApi
) {
    fun getRestrictedUser(): Single<RestrictedUserResponse> =
        selfServeSuspensionApi.getRestrictedUser()

    fun unsuspendUser(): Completable = selfServeSuspensionApi.unsuspendUser()
}
