/*
 * Holds the key names of auth tracking params, such as status, provider, user id and error
 * details.
 */
package com.welrotra.analytic

object AuthTrackingParams {
    const val STATUS = "status"
    const val PROVIDER = "provider"
    const val USER_ID = "user_id"
    const val SYSTEM_ERROR = "system_error"
    const val NETWORK_CONNECTIVITY = "network_connectivity"
    const val HTTP_STATUS_CODE = "http_status_code"
}
