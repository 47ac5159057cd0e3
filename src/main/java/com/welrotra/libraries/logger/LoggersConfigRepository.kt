/*
 * Contract for saving a logger configuration and observing loaded ones.
 */
package com.welrotra.libraries.logger

import io.reactivex.Observable

interface LoggersConfigRepository {

  fun updateLoggersConfig(loggersConfig: LoggersConfig)

  fun loadLoggersConfig(): Observable<LoggersConfig>
}
