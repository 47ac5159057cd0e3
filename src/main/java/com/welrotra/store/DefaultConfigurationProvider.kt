/*
 * Supplies the default API configuration, fixed to the production setting.
 */
package com.welrotra.store

import com.welrotra.apiconfiguration.ApiConfiguration

object DefaultConfigurationProvider {

    val configuration: ApiConfiguration = ApiConfiguration.PRODUCTION
}
