/*
 * Retrofit interface with one GET call that fetches a configuration for a device.
 */
package com.welrotra.config.repository

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface UnauthedConfigurationApi {

    /**
     * The device id goes into the query string, and the Single emits one parsed wrapper or an
     * error.
     */
    @GET("/mobile/v1/nux_device_config")
    fun getNuxConfiguration(@Query("device_id") deviceId: String): Single<ConfigurationWrapper>
}
