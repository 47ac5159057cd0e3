package com.welrotra.network

import com.squareup.moshi.Json

/**
 * Base for response models that may carry an app error code.
 */
abstract class AbstractResponseModelWrapper {

    /**
     * Private setter: only deserialization fills this. Null when absent.
     */
    @Json(name = "app_error_code")
    var appErrorCode: Int? = null
        private set

}
